// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

/** The controls over the preview pager. */
public abstract class PreviewControllerView extends PBaseLayout {

    public PreviewControllerView(Context context) {
        super(context);
    }
}
