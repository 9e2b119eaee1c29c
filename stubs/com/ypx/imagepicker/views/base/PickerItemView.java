// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

/** One cell of the picker grid. */
public abstract class PickerItemView extends PBaseLayout {

    public PickerItemView(Context context) {
        super(context);
    }
}
