/*
 * Holds the views of bind_code_act as public final fields that BindCodeActBindingImpl fills. These
 * are a VerificationCodeView, four TextViews and the nested title-bar binding.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.jalrerel.duoduo.ex.verificationcode.VerificationCodeView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bind_code_act, as the data-binding compiler would generate it.
 */
public abstract class BindCodeActBinding extends ViewDataBinding {
    @NonNull
    public final VerificationCodeView codeView;
    /**
     * This is a nested binding, not a View: the title bar's own views are reached through this
     * binding's fields.
     */
    @NonNull
    public final LayoutTitlebarBinding layoutTitle;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;

    /**
     * The constructor only stores what it is given. The order of the four TextView parameters
     * (four, one, three, two) must match the subclass call.
     */
    protected BindCodeActBinding(Object _bindingComponent, View _root, int _localFieldCount, VerificationCodeView codeView, LayoutTitlebarBinding layoutTitle, TextView textFour, TextView textOne, TextView textThree, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.layoutTitle = layoutTitle;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }
}
