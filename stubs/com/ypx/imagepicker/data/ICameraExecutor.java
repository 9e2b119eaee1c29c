// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.data;

/** Handed to the presenter when the camera item is tapped; the system picker offers its own camera. */
public interface ICameraExecutor {
}
