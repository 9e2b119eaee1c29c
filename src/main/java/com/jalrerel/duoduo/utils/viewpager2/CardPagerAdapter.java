/*
 * A PagerAdapter for a ViewPager that shows one card per data entry. instantiateItem inflates a
 * page, adds it to the container and returns the root view itself as the page key, which
 * isViewFromObject matches by identity. In "home" mode a page shows only a circle-cropped cover.
 * Otherwise a page shows the cover next to a circle-cropped avatar loaded from the single imageUrl
 * shared by all pages. layouts runs parallel to dataList: it holds the card frame of each live
 * page and null for the rest, and is filled in instantiateItem and cleared in destroyItem.
 */
package com.jalrerel.duoduo.utils.viewpager2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrerel.duoduo.entry.MyMallListBean;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.screen.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {

    public Context context;
    public String mode; //为home时只显示封面图
    public List<FrameLayout> layouts;
    public List<MyMallListBean.DataBeanX.ResBean.DataBean> dataList;
    public String imageUrl;

    /**
     * datas and mode must be non-null, because the constructor reads datas.size() and
     * instantiateItem calls mode.equals.
     */
    public CardPagerAdapter(Context context, List<MyMallListBean.DataBeanX.ResBean.DataBean> datas, String imageUrl, String mode) {
        this.context = context;
        layouts = new ArrayList<>();
        dataList = datas;
        this.imageUrl = imageUrl;
        this.mode = mode;
        // 每页先占一个空位
        for (int index = 0; index < datas.size(); index++) {
            layouts.add(null);
        }

    }

    @Override
    public int getCount() {
        // The page count is read from dataList at each call.
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated with attachToRoot set to false and added on the next line, because
        // the adapter itself must put the page into the container.
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_adapter, container, false);
        container.addView(rootView);

        FrameLayout cardView = rootView.findViewById(R.id.cardView);
        ImageView imageView = rootView.findViewById(R.id.mImage);
        ImageView avatar = rootView.findViewById(R.id.imageAvatar);
        ImageView image = rootView.findViewById(R.id.image);
        TextView test = rootView.findViewById(R.id.test);

        //home模式只显示圆形封面
        if (mode.equals("home")) {
            image.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            avatar.setVisibility(View.GONE);

            // In home mode the cover goes through the circle crop and falls back to the default
            // avatar drawable if loading fails.
            Glide.with(AppUtils.getContext())
                    .load(dataList.get(position).getCover_image_path())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.avatar_default)
                    .into(image);

        } else {
            image.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(dataList.get(position).getCover_image_path())
                    .into(imageView);

            // Every non-home page loads the same imageUrl as its avatar.
            Glide.with(AppUtils.getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.avatar_default)
                    .into(avatar);
        }


        // Folds the position into the data range; for example, with 5 items, position 7 becomes 2.
        if (position >= dataList.size()) position = position % dataList.size();
        test.setText(dataList.get(position).getDecoration_name());

        // Remembers this page's card frame at its data index.
        layouts.set(position, cardView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes instantiateItem by removing the same root view that was returned as the key.
        container.removeView((View) object);
        if (position >= dataList.size())
            position = position % dataList.size();

        // Clears the slot, so layouts only holds frames of pages currently instantiated.
        layouts.set(position, null);
    }
}
