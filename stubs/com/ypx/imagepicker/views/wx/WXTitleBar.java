// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ypx.imagepicker.views.base.PickerControllerView;

/** The stock title bar: back icon, title (with an optional folder arrow) and a complete button. */
public class WXTitleBar extends PickerControllerView {

    private ImageView backView;
    private TextView titleView;
    private TextView completeView;
    private boolean showArrow;
    private boolean canToggleFolderList;

    public WXTitleBar(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Returns no layout ID because this stub builds its back icon, title and complete button
        // in code in initView, whereas the library's title bar inflates its own layout resource.
        return 0;
    }

    @Override
    protected void initView(View view) {
        Context context = getContext();
        backView = new ImageView(context);
        backView.setOnClickListener(v -> onBackPressed());
        addView(backView, new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        completeView = new TextView(context);
        completeView.setPadding(dp(12), dp(6), dp(12), dp(6));
        addView(completeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        ((FrameLayout.LayoutParams) titleView.getLayoutParams()).leftMargin = dp(48);
    }

    @Override
    public void setTitle(String title) {
        // The folder arrow here is a text glyph added to the end of the title, whereas the library
        // shows the arrow as a separate image next to the title.
        titleView.setText(showArrow ? title + " ▾" : title);
    }

    public void setCompleteText(String text) {
        completeView.setText(text);
    }

    /** Background of the complete button when it can be clicked and when it cannot. */
    public void setCompleteBackground(Drawable enabled, Drawable disabled) {
        StateListDrawable background = new StateListDrawable();
        if (disabled != null) {
            background.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        }
        if (enabled != null) {
            background.addState(new int[]{}, enabled);
        }
        completeView.setBackground(enabled == null && disabled == null ? null : background);
    }

    /** Text colour of the complete button when it can be clicked and when it cannot. */
    public void setCompleteTextColor(int enabled, int disabled) {
        completeView.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{disabled, enabled}));
    }

    public void centerTitle() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.leftMargin = 0;
        titleView.setLayoutParams(params);
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setCanToggleFolderList(boolean canToggleFolderList) {
        this.canToggleFolderList = canToggleFolderList;
    }

    public boolean isCanToggleFolderList() {
        return canToggleFolderList;
    }

    public void setBackIconID(int resId) {
        backView.setImageResource(resId);
    }

    public View getCompleteView() {
        return completeView;
    }
}
