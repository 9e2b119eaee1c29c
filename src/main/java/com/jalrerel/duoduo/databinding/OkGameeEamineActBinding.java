/*
 * Holds a screen's nested title bar binding and one TextView label, each set once in the
 * constructor.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ok_gamee_eamine_act, as the data-binding compiler would generate it.
 */
public abstract class OkGameeEamineActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    @NonNull
    public final TextView labelOne;

    /**
     * The title bar is taken as a finished binding, so its own views must already be found when
     * this runs.
     */
    protected OkGameeEamineActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titleBar, TextView labelOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.labelOne = labelOne;
    }
}
