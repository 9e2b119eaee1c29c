/*
 * Holds the views of the repersent_act layout: an included title bar binding, one image, nine text
 * views named only by position, and one edit field. The Impl finds them by id and this constructor
 * stores them in final fields. The ordinal names say nothing about content, so each text is tied
 * to its role only through its layout id, first_text to ninth_text.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout repersent_act, as the data-binding compiler would generate it.
 */
public abstract class RepersentActBinding extends ViewDataBinding {
    /**
     * This is a binding of the included title bar, not a view; its own views are reached through
     * it.
     */
    @NonNull
    public final LayoutTitlebarBinding titlebar;
    @NonNull
    public final ImageView imageView;
    /**
     * The nine ordinal TextViews all share one type, so nothing at compile time catches a mix-up
     * between them.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final EditText editText;

    /**
     * Stores the parameters in the order given: the title bar, the image, first to ninth text,
     * then the edit field. The Impl's call must follow this same order.
     */
    protected RepersentActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titlebar, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.editText = editText;
    }
}
