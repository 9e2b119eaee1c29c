/*
 * A quick-adapter subclass for order records held as string-keyed maps. Its protected constructor
 * passes layout id 0, and convert leaves each holder as it was inflated.
 */
package com.jalrerel.duoduo.adapter.mine;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class OrderPresentAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    protected OrderPresentAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
    }
}
