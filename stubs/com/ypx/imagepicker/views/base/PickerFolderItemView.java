// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

/** One row of the folder list. */
public abstract class PickerFolderItemView extends PBaseLayout {

    public PickerFolderItemView(Context context) {
        super(context);
    }
}
