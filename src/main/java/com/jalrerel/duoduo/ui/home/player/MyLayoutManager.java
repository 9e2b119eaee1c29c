/*
 * Makes a vertical LinearLayoutManager page one item at a time by attaching a PagerSnapHelper, and
 * reports page changes through a ToggleCallback. A selection is reported through the (position,
 * isLastItem) overload in two cases: when the child at targetPosition is attached, and each time
 * scrolling settles. A release is reported on every child detach through the (isNext, position)
 * overload, and the direction comes from the last scroll delta.
 */
package com.jalrerel.duoduo.ui.home.player;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.home.callback.ToggleCallback;

public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public PagerSnapHelper snapHelper=new PagerSnapHelper();
    public ToggleCallback pageListener;
    public int targetPosition;
    public int scrollDy;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout,int targetPosition) {
        super(context, orientation, reverseLayout);
        this.targetPosition=targetPosition;
    }
    @Override
    public boolean canScrollVertically() {
        return true;
    }
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // When scrolling stops, the snap helper picks the child it would settle on. If it
                // returns null, nothing is reported.
                View view=snapHelper.findSnapView(this);
                if(view==null){
                    break;
                }
                int currentPostion=getPosition(view);
                if(pageListener!=null){
                    // isLastItem is true only for the final adapter position. For example,
                    // position 9 of 10 items gives true.
                    if(currentPostion==getItemCount()-1){
                        pageListener.onItemStateChanged(currentPostion,true);
                    }else{
                        pageListener.onItemStateChanged(currentPostion,false);
                    }
                }
                break;
            }
        }
        super.onScrollStateChanged(state);
    }
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing the listener first keeps it from being registered twice if the manager is
        // attached again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 记录最近一次滑动距离，用于判断滑动方向
        scrollDy=dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        int position=getPosition(view);
        // The first selection fires when the starting item's view appears, before any scroll has
        // settled.
        if(targetPosition==position){
            if(pageListener!=null){
                pageListener.onItemStateChanged(getPosition(view),false);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
      // 向上滑动（dy >= 0）表示翻到下一页
      if(scrollDy>=0){
          if(pageListener!=null){
              pageListener.onItemStateChanged(true,getPosition(view));
          }
      }else{
          if(pageListener!=null){
              pageListener.onItemStateChanged(false,getPosition(view));
          }
      }
    }

   public void setOnViewPagerListener(ToggleCallback pageListener){
        this.pageListener=pageListener;
   }
}
