// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.data;

/** Handed to the presenter on an item tap; the system picker has no item list to reload. */
public interface IReloadExecutor {
}
