/*
 * Shows each string in the list as an entry in a search_flw_his row by writing it into
 * historyText. Null items are skipped, and a row whose binding is null is left as it was.
 */
package com.jalrerel.duoduo.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.SearchFlwHisBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.R;

public class SkillViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SkillViewAdapter() {
        super(R.layout.search_flw_his);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable String item) {
        if (item == null) {
            return;
        }
        SearchFlwHisBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding != null) {
            // toString on a String returns the same string, so the text is the item unchanged.
            binding.historyText.setText(item.toString());
        }


    }
}
