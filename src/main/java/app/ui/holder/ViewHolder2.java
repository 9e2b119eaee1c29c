/*
 * Wraps one item view and offers setters for text, click listeners, images, backgrounds and text
 * styling on its child views. Each setter goes through findView's per-id cache.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 将 findViewById() 的结果缓存到以View的id为key的SparseArray中，
 * 之后再取同一个View时直接使用缓存
 */
public class ViewHolder2 {
    public View itemView;
    public SparseArray<View> views;

    public ViewHolder2(View itemView) {
        this.itemView = itemView;
        views = new SparseArray<>();
    }

    public static ViewHolder2 of(View itemView) {
        return new ViewHolder2(itemView);
    }

    public void setText(int viewId, String text) {
        TextView view = findView(viewId);
        // If no child has viewId, findView returns null and this throws NullPointerException. The
        // other setters behave the same way.
        view.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
    }

    public void setBackground(int id, Drawable drawable) {
        View view = findView(id);
        view.setBackgroundDrawable(drawable);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = findView(viewId);
        view.setTextColor(color);
    }

    /**
     * size is in sp, as TextView.setTextSize takes it.
     */
    public void setTextSize(int resId, int size) {
        TextView view = findView(resId);
        view.setTextSize(size);
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A null lookup result is stored too, but get then returns null again, so a missing id is
        // searched on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Because the cast is unchecked, a view of the wrong type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

}
