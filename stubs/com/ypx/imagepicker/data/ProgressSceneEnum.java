// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.data;

/** What a progress dialog is shown for. */
public enum ProgressSceneEnum {
    loadMediaItem,
    crop
}
