/*
 * Draws one row per string in items, giving the row at selectedPosition one background and every
 * other row another. The strings themselves are not shown; only the list's size and the selected
 * index matter. updateItems swaps both at once and redraws every row.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;

import java.util.List;

/**
 *
 * 高亮选中位置的指示列表
 * */
public class ShapAdapter extends RecyclerView.Adapter<ShapAdapter.ViewHolder> {
  public int  selectedPosition ;
  public Context  context ;
  public List<String> items  ;

  public ShapAdapter(Context activity, List<String> items,int selectedPosition){
    this.context = activity ;
    this.items = items;
    this.selectedPosition = selectedPosition;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.shap_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    if (items !=null && items.size() > 0){
      // An index outside the list, for example -1, leaves every row with the unselected
      // background.
      if (selectedPosition == position) {
        // 修改为选中状态的背景
        holder.shap_view.setBackgroundResource(R.drawable.bg_rounded_purple_ll);
      } else {
        // 修改为未选中状态的背景
        holder.shap_view.setBackgroundResource(R.drawable.bg_rounded_white_ll);
      }

    }
  }

  @Override
  public int getItemCount() {
    // items must be non-null here, since size is called with no check.
    return items.size();
  }
  public void updateItems(List<String> items, int selectedPosition) {
    this.items = items;
    // Both values change before the single notify, so no row is drawn with a new list and an old
    // index.
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged(); // 通知RecyclerView数据已经更新
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.shap_view)
    public View shap_view;
    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }


}
