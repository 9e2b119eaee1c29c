// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

/** A bar of the picker screen (title bar or bottom bar). */
public abstract class PickerControllerView extends PBaseLayout {

    public PickerControllerView(Context context) {
        super(context);
    }

    public void setTitle(String title) {
    }
}
