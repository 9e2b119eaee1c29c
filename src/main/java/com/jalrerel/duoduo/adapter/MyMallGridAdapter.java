/*
 * Fills one cell of a mall group's grid with a round cover image, a decorated badge, a
 * remaining-days label and the item's name, and opens a detail screen when the cell is tapped.
 * BaseQuickAdapter inflates the cell layout given to the constructor and calls convert for each
 * item, and convert reaches the cell's views through data binding. The category decides both which
 * image view shows the cover and which detail activity a tap opens. getDaysBetween turns the
 * item's end time into the number shown in the label.
 */
package com.jalrerel.duoduo.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.databinding.MyMallGridItemBinding;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.jalrerel.duoduo.ui.mine.dress.HeandDetailMallAct;
import com.jalrerel.duoduo.ui.mine.dress.HomeEffectDetailAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import app.ui.helper.ActivityNavigator;
import app.screen.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 我的商城 item 列表
 * */
public class MyMallGridAdapter extends BaseQuickAdapter<MyMallListBean.DataBeanX.ResBean.DataBean, BaseViewHolder> {

  public MyMallGridAdapter() {
    super(com.jalrerel.duoduo.R.layout.my_mall_grid_item);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, @Nullable MyMallListBean.DataBeanX.ResBean.DataBean dataBean) {
    // A null item leaves the cell as it was.
    if (dataBean ==null){
      return ;
    }

    try {
      MyMallGridItemBinding  binding = DataBindingUtil.bind(baseViewHolder.itemView);
      // When bind yields no binding, the cell is left untouched.
      if (binding!=null){

        // Only the exact category home_effects uses effectImage, and any other value uses
        // mallImage. Both loads crop the cover to a circle and fall back to avatar_default from
        // the imported easeui R class.
        if (dataBean.getDecoration_category().equals("home_effects")){
          Glide.with(AppUtils.getContext())
                  .load(dataBean.getCover_image_path())
                  .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                  .error(R.drawable.avatar_default)
                  .into(binding.effectImage);
          binding.mallImage.setVisibility(View.GONE);
          binding.effectImage.setVisibility(View.VISIBLE);
        }else {
          binding.effectImage.setVisibility(View.GONE);
          binding.mallImage.setVisibility(View.VISIBLE);
          Glide.with(AppUtils.getContext())
                  .load(dataBean.getCover_image_path())
                  .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                  .error(R.drawable.avatar_default)
                  .into(binding.mallImage);
        }

        if (dataBean.getIs_decorated()==1){
          binding.decoratedFlag.setVisibility(View.VISIBLE);
        }else {
          binding.decoratedFlag.setVisibility(View.GONE);
        }

        // Only is_forever equal to 1 hides the expiry label. Any other value shows it.
        if (dataBean.getIs_forever()==1){
          binding.expireText.setVisibility(View.GONE);
        }else {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          Date curDate = new Date(System.currentTimeMillis());
          binding.expireText.setVisibility(View.VISIBLE);
          // The current time is formatted and then reparsed with the same pattern as end_at, so
          // both sides are compared at whole-second precision.
          long l = getDaysBetween(simpleDateFormat.format(curDate), dataBean.getEnd_at(), "yyyy-MM-dd HH:mm:ss");
          binding.expireText.setText(l+"天后过期");
        }

        binding.mallName.setText(dataBean.getDecoration_name());
        // The listener captures this item. A tap passes its decoration_id as the string extra
        // mallId, together with a type extra that matches the chosen screen.
        binding.mallItem.setOnClickListener(v -> {
          Bundle bundle =  new Bundle();
          bundle.putString("mallId",dataBean.getDecoration_id()+"");
          if (dataBean.getDecoration_category().equals("home_effects")){
            //房间特效
            bundle.putString("type","MyHome");
            ActivityNavigator.startActivity(mContext, HomeEffectDetailAct.class,bundle);
          }else {
            bundle.putString("type","MyHeand");
            ActivityNavigator.startActivity(mContext, HeandDetailMallAct.class,bundle);
          }

        });

      }
    }catch (Exception e){
        // Any exception while binding is printed, and the cell keeps whatever was set before it.
        e.printStackTrace();
    }

  }


  /**
   * 获取时间差
   *
   * @param startTime  开始时间
   * @param endTime    结束时间
   * @param dateFormat 日期格式
   */
  public long getDaysBetween(String startTime, String endTime, String dateFormat) {
    SimpleDateFormat df = new SimpleDateFormat(dateFormat);
    long d1;
    long d2;
    long diff = 0;
    // A parse failure, such as a null end time or one in another format, is printed and falls
    // through to return 0.
    try {
      d1 = df.parse(endTime).getTime();
      d2 = df.parse(startTime).getTime();
      // 毫秒差
      diff = d1 - d2;
      // Integer division truncates toward zero, so a difference of minus 5 hours gives 0 days, not
      // -1.
      long days = diff / (1000 * 60 * 60 * 24);
      // 小时
      long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
      // 分钟
      long minutes = (diff % (1000 * 60 * 60)) / (1000 * 60);

      // Hours, minutes and seconds feed only the printed line. The result depends on days alone.
      long second = diff % (1000 * 60 ) % (1000 * 60 ) / (1000);
      System.out.println("时间相差：" + days + "天" + hours + "小时" + minutes + "分钟" + second + "秒。");
      // Example: 3 days 2 hours returns 3. Both 30 hours and 5 hours return 1, as does minus 5
      // hours, which truncates to 0. Minus 2 days returns 0.
      if (days >= 1) {
        return days;
      } else if (days == 0) {
        return  1;
      } else {
           return 0;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

}
