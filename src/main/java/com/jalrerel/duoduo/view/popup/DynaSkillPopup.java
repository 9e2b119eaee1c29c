/*
 * Shows a bottom popup listing the skills passed to the constructor, or an empty-state view when
 * that list is empty. onCreate binds the annotated views through ButterKnife, then configures the
 * status view's empty state, then attaches a vertical list with a fresh DynaSkillAdapter. This
 * order matters because both later steps touch the bound views, and the empty view is only shown
 * after its text and image are set. Nothing is loaded here; the list is used as given.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.DynaSkillAdapter;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.lxj.xpopup.core.BottomPopupView;

import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;

import java.util.ArrayList;
import java.util.List;

public class DynaSkillPopup extends BottomPopupView {
    @BindView(R.id.gift_recyclerview)
    public RecyclerView gift_recyclerview;
    @BindView(R.id.status_view)
    public StatusView statusView;
    public List<MySkillsBean.DataBean> skills = new ArrayList<>();
    public DynaSkillAdapter adapter;

    public DynaSkillPopup(@NonNull Context context, List<MySkillsBean.DataBean> skills) {
        super(context);
        this.skills = skills;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_dyna_skill;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        showEmptyStatus();
        setupRecyclerView();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void showEmptyStatus() {
        StatusViewConfig.Builder builder = new StatusViewConfig.Builder();
        builder.setText("该用户未关联任何技能！");
        builder.setTextColor(R.color.black_h);
        builder.setImage(R.drawable.nodata);
        statusView.setConfig(builder.build());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        gift_recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new DynaSkillAdapter();
        gift_recyclerview.setAdapter(adapter);
        // With three skills, the adapter gets the list directly; with zero, the status view
        // switches to its empty screen and the adapter stays empty.
        if (skills.size() > 0) {
            adapter.setNewData(skills);
        } else {
            statusView.showEmptyView();
        }
    }
}
