/*
 * Shows search history entries: each row's text view gets the entry's content, and a child view of
 * the row is registered for child clicks, so the host handles them through BaseQuickAdapter's
 * item-child-click listener.
 */
package com.jalrerel.duoduo.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.databinding.HisSearchItemBinding;
import com.jalrerel.duoduo.entry.SearchHisBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HisAdapter extends BaseQuickAdapter<SearchHisBean, BaseViewHolder> {

    public HisAdapter() {
        super(R.layout.his_search_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable  SearchHisBean hisBean) {
        if (hisBean == null) {
            return;
        }
        try {
            HisSearchItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                binding.textView.setText(hisBean.getContent());
                // addOnClickListener sends clicks on this child id to the adapter's
                // OnItemChildClickListener together with the row position.
                baseViewHolder.addOnClickListener(new int[]{2131296910});

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
