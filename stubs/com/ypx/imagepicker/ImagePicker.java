// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.io.File;
import java.util.ArrayList;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * Shows the images (ImageItems or path/Uri strings) full screen, starting at the given
     * position. The user can page and delete; on closing, the listener gets the items left.
     */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<?> images,
                               int position, OnImagePickCompleteListener listener) {
        // YImagePicker opens its own preview activity, styled by the presenter's UI config; this
        // stub shows a full-screen Dialog over the given activity and takes only the background
        // colour from that config.
        final ArrayList<ImageItem> items = new ArrayList<>();
        for (Object image : images) {
            if (image instanceof ImageItem) {
                items.add((ImageItem) image);
            } else if (image != null) {
                String path = image.toString();
                Uri uri = path.startsWith("content://") ? Uri.parse(path) : null;
                items.add(new ImageItem(path, uri, PickerFiles.guessMimeType(path)));
            }
        }
        if (items.isEmpty()) {
            return;
        }
        PickerUiConfig uiConfig = presenter == null ? null : presenter.getUiConfig(activity);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(uiConfig == null ? Color.BLACK : uiConfig.getPreviewBackgroundColor());

        final ViewPager pager = new ViewPager(activity);
        final TextView title = new TextView(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageItem item = items.get(index);
                if (presenter != null) {
                    presenter.displayImage(imageView, item, container.getWidth(), false);
                } else if (item.getUri() != null) {
                    imageView.setImageURI(item.getUri());
                } else {
                    imageView.setImageURI(Uri.fromFile(new File(item.path)));
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                title.setText((index + 1) + "/" + items.size());
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        TextView back = new TextView(activity);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> dialog.dismiss());
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        TextView delete = new TextView(activity);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        delete.setPadding(pad, pad, pad, pad);
        delete.setOnClickListener(v -> {
            int current = pager.getCurrentItem();
            items.remove(current);
            if (items.isEmpty()) {
                dialog.dismiss();
                return;
            }
            pager.getAdapter().notifyDataSetChanged();
            int next = Math.min(current, items.size() - 1);
            pager.setCurrentItem(next, false);
            title.setText((next + 1) + "/" + items.size());
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(delete);
        root.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        int start = Math.max(0, Math.min(position, items.size() - 1));
        pager.setCurrentItem(start, false);
        title.setText((start + 1) + "/" + items.size());
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onImagePickComplete(new ArrayList<>(items));
            }
        });
        dialog.show();
    }
}
