package com.jalrerel.duoduo.ex.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.holder.DialogItem;

/**
 * The empty / status state of a list: an image above a tip text. It stays hidden until one of the
 * show methods is called; the set...Config methods only say what it shows (resource ids for the
 * colour and the image, 0 for none).
 */
public class StatusView extends LinearLayout {
    public final ImageView imageView;
    public final TextView textView;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setConfig(StatusViewConfig config) {
        apply(config.text, config.textColor, config.image);
    }

    public void setConfig(DialogItem item) {
        apply(item.getSubtitle(), item.getTextColor(), item.getHeight());
    }

    public void setEmptyConfig(DialogItem item) {
        setConfig(item);
    }

    public void setStatusConfig(DialogItem item) {
        setConfig(item);
    }

    public void showEmpty() {
        setVisibility(VISIBLE);
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showStatus() {
        showEmpty();
    }

    private void apply(String text, int textColorRes, int imageRes) {
        textView.setText(text);
        if (textColorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }
        imageView.setVisibility(imageRes != 0 ? VISIBLE : GONE);
    }
}
