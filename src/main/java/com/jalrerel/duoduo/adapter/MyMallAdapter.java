/*
 * Shows a vertical list of mall groups, each row holding a title and a nested three-column grid of
 * that group's items. The groups live in mallList, which comes from the constructor or from
 * setMallList. onBindViewHolder reads the group at the row's position and hands that group's items
 * to a fresh MyMallGridAdapter.
 */
package com.jalrerel.duoduo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.jalrerel.duoduo.view.ScrollGridLayoutManager;

import java.util.List;

/**
 *
 * 我的商城 item 列表
 * */
public class MyMallAdapter extends RecyclerView.Adapter<MyMallAdapter.ViewHolder> {
  public Activity  activity;
  public List<MyMallListBean.DataBeanX.ResBean> mallList ;

  public MyMallAdapter(Activity activity, List<MyMallListBean.DataBeanX.ResBean> mallList ){
    this.activity = activity ;
    this.mallList = mallList ;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(activity).inflate(R.layout.my_mall_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Rows bind only when the list has entries. getItemCount calls size with no check, so mallList
    // must be non-null whenever the RecyclerView asks for the count.
    if (mallList !=null && mallList.size() > 0){
      holder.mall_title.setText(mallList.get(position).getFrom_zh());
      // Each bind builds a new grid adapter and layout manager, so a recycled row drops the grid
      // it showed before.
      MyMallGridAdapter myMallGridAdapter = new MyMallGridAdapter();
      GridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(activity, 3);
      gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      holder.grid_recyclerview.setLayoutManager(gridLayoutManager);
      holder.grid_recyclerview.setAdapter(myMallGridAdapter);
      // The items are supplied only after the adapter is attached, so the grid fills from this
      // group's data.
      myMallGridAdapter.setNewData(mallList.get(position).getData());
    }
  }

  @Override
  public int getItemCount() {
    return mallList.size();
  }

  public void setMallList(List<MyMallListBean.DataBeanX.ResBean> dataX){
    this.mallList =dataX ;
    // Rebinds every row, which rebuilds each nested grid.
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mall_title)
    public TextView mall_title;
    @BindView(R.id.grid_recyclerview)
    public RecyclerView grid_recyclerview;
    public ViewHolder(View view) {
      super(view);
      // ButterKnife.bind creates MyMallAdapter$ViewHolder_ViewBinding for this holder, which fills
      // both fields before any bind runs.
      ButterKnife.bind(this, view);
    }
  }


}
