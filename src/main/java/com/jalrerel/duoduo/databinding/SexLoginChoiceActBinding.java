/*
 * Binding for the sex_login_choice_act layout, holding its seven views: a birthday text, male and
 * female buttons, an input field, an icon, a status container and a save text. The Impl supplies
 * them in alphabetical parameter order, and this constructor stores them into final fields.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout sex_login_choice_act, as the data-binding compiler would generate it.
 */
public abstract class SexLoginChoiceActBinding extends ViewDataBinding {
    @NonNull
    public final TextView birthdayText;
    /**
     * Both gender choices are TextViews, which have no checked state of their own, so which one is
     * chosen has to be tracked outside these views.
     */
    @NonNull
    public final TextView femaleButton;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView maleButton;
    /**
     * Despite its name, status is a LinearLayout container, not a text.
     */
    @NonNull
    public final LinearLayout status;
    @NonNull
    public final TextView tvSave;

    protected SexLoginChoiceActBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView birthdayText, TextView femaleButton, EditText inputEdit, ImageView ivIcon, TextView maleButton, LinearLayout status, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayText = birthdayText;
        this.femaleButton = femaleButton;
        this.inputEdit = inputEdit;
        this.ivIcon = ivIcon;
        this.maleButton = maleButton;
        this.status = status;
        this.tvSave = tvSave;
    }
}
