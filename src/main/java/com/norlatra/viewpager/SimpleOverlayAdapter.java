/*
 * Adapter that builds each overlay page by inflating one fixed layout resource, passing no parent
 * to the inflater.
 */
package com.norlatra.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * @类 名: SimpleOverlayAdapter
 * @描 述: ViewPager重叠3D效果
 *
 */
public class SimpleOverlayAdapter extends BaseOverlayPageAdapter{
    public int layoutResId;
    public int pageCount;
    public LayoutInflater inflater;

    /**
     * resId must name a layout, because createItemView inflates it. The inflater is taken from the
     * context once here and reused by createItemView.
     */
    public SimpleOverlayAdapter(Context context, int resId, int pageCount) {
        super(context);
        this.layoutResId = resId;
        this.pageCount = pageCount;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Integer getImageViewId() {
        return this.pageCount;
    }

    @Override
    public View createItemView() {
        View view = inflater.inflate(this.layoutResId, null);
        return view;
    }

}
