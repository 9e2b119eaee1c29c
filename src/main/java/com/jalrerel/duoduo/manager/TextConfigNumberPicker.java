/*
 * Restyles the text-entry children of a NumberPicker as they are attached. Each overridden addView
 * first lets NumberPicker attach the child, then passes it to styleEditText. That method changes
 * only EditText children, setting the colour from AppUtils.getColor2(Color.BLACK) and a size of
 * 16. Other views pass through unchanged, and the addView(View, int) overload is not overridden,
 * so children added through it are not styled.
 */
package com.jalrerel.duoduo.manager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import app.screen.AppUtils;

public class TextConfigNumberPicker extends NumberPicker {

    public TextConfigNumberPicker(Context context) {
        super(context);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The single-argument setTextSize treats 16 as scaled pixels, so the text still follows the
     * user's font-size setting.
     */
    public final void styleEditText(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setTextColor(AppUtils.getColor2(Color.BLACK));
            editText.setTextSize(16);
        }

    }

    @Override
    public void addView(View view) {
        super.addView(view);
        styleEditText(view);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        super.addView(view, params);
        styleEditText(view);
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        super.addView(view, index, params);
        styleEditText(view);
    }
}
