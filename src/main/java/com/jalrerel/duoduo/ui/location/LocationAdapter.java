/*
 * Binds LocationInfo rows to the address item layout by showing the POI name and the address. It
 * registers the select_location child view so that a tap on it reaches the item-child click
 * listener LocationFragment installs.
 */
package com.jalrerel.duoduo.ui.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.R;

import app.model.LocationInfo;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<LocationInfo, BaseViewHolder> {
    public LocationAdapter(Context context, int layoutId, @Nullable List<LocationInfo> list) {
        // Only the layout id and the list reach BaseQuickAdapter, which keeps that list as its
        // data. LocationFragment later fills the same list and calls notifyDataSetChanged to show
        // the new rows.
        super(layoutId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LocationInfo locationInfo) {
        baseViewHolder.setText(R.id.tv_name, locationInfo.getPoiName());
        baseViewHolder.setText(R.id.tv_address, locationInfo.getAddress());
        // Only select_location is registered, so the child-click handler fires for that view and
        // not for a tap anywhere on the row.
        baseViewHolder.addOnClickListener(new int[]{R.id.select_location});

    }
}
