/*
 * NumberPicker subclass that restyles its text input. Each addView overload hands the new child to
 * updateView, which gives any EditText the one-level text colour and a 16sp size. setMInputStyle
 * later reaches the base class's private input field by reflection to change only its size.
 */
package com.jalrerel.duoduo.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import app.screen.AppUtils;

import java.lang.reflect.Field;

public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context) {
        super(context);
    }

    public QNumberPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QNumberPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * NumberPicker adds its children while its own constructor inflates its layout, so styling
     * happens in these overrides rather than in the constructors above.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * Children that are not EditText are left unchanged.
     */
    public void updateView(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            ((EditText) view).setTextSize(16f);
        }
    }

    /**
     * 设置编辑文本字体大小
     *
     * @param size
     */


    public void setMInputStyle(Float size) {
        // Looks up the base class's private input field; the given size goes to setTextSize, which
        // reads it as sp.
        Field pf = findPickerField("mInputText");
        try {
            ((EditText) pf.get(this)).setTextSize(size);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // Makes a private NumberPicker field accessible via reflection
    public Field findPickerField(String name) {
        try {
            // Looked up on NumberPicker itself because getDeclaredField does not search
            // superclasses; any lookup or access error prints its stack trace and yields null.
            Field pf = NumberPicker.class.getDeclaredField(name);
            pf.setAccessible(true);
            return pf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
