/*
 * Binds the gift-count popup's seven RelativeLayout rows and its send view to a
 * CustomRoomGiftNumPopup, and later undoes that binding. The constructor finds each view in the
 * given root and stores each row in the popup's matching field. It keeps its own reference to
 * every clicked view. It routes all eight clicks to the popup's single onViewClicked(View), which
 * must tell them apart by the view it receives. unbind() may run only once, after the constructor;
 * it nulls the popup's fields and removes every click listener set here.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomRoomGiftNumPopup_ViewBinding implements Unbinder {
  /**
   * The popup being bound; unbind() sets it to null and treats a null here as proof that the
   * bindings were already cleared.
   */
  public CustomRoomGiftNumPopup target;

  /**
   * Kept here as well as in the popup's field, so unbind() can still remove the click listener
   * after nulling that field.
   */
  public View rlPopRoomGiftNum1View;

  public View rlPopRoomGiftNum10View;

  public View rlPopRoomGiftNum66View;

  public View rlPopRoomGiftNum99View;

  public View rlPopRoomGiftNum188View;

  public View rlPopRoomGiftNum520View;

  public View rlPopRoomGiftNum1314View;

  /**
   * The send view has no field on the popup, so this is its only stored reference.
   */
  public View clickTargetView;

  /**
   * The root must contain every id listed. findRequiredView throws an IllegalStateException when a
   * view is missing, naming the field and method from the description string, so a layout without
   * one of these ids fails here rather than on a click.
   */
  @UiThread
  public CustomRoomGiftNumPopup_ViewBinding(final CustomRoomGiftNumPopup target, View view) {
    this.target = target;

    View view1 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum1, "field 'rlPopRoomGiftNum1' and method 'onViewClicked'");
    target.rlPopRoomGiftNum1 = Utils.castView(view1, R.id.rlPopRoomGiftNum1, "field 'rlPopRoomGiftNum1'", RelativeLayout.class);
    rlPopRoomGiftNum1View = view1;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum10, "field 'rlPopRoomGiftNum10' and method 'onViewClicked'");
    target.rlPopRoomGiftNum10 = Utils.castView(view2, R.id.rlPopRoomGiftNum10, "field 'rlPopRoomGiftNum10'", RelativeLayout.class);
    rlPopRoomGiftNum10View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum66, "field 'rlPopRoomGiftNum66' and method 'onViewClicked'");
    target.rlPopRoomGiftNum66 = Utils.castView(view3, R.id.rlPopRoomGiftNum66, "field 'rlPopRoomGiftNum66'", RelativeLayout.class);
    rlPopRoomGiftNum66View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum99, "field 'rlPopRoomGiftNum99' and method 'onViewClicked'");
    target.rlPopRoomGiftNum99 = Utils.castView(view4, R.id.rlPopRoomGiftNum99, "field 'rlPopRoomGiftNum99'", RelativeLayout.class);
    rlPopRoomGiftNum99View = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum188, "field 'rlPopRoomGiftNum188' and method 'onViewClicked'");
    target.rlPopRoomGiftNum188 = Utils.castView(view5, R.id.rlPopRoomGiftNum188, "field 'rlPopRoomGiftNum188'", RelativeLayout.class);
    rlPopRoomGiftNum188View = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum520, "field 'rlPopRoomGiftNum520' and method 'onViewClicked'");
    target.rlPopRoomGiftNum520 = Utils.castView(view6, R.id.rlPopRoomGiftNum520, "field 'rlPopRoomGiftNum520'", RelativeLayout.class);
    rlPopRoomGiftNum520View = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.rlPopRoomGiftNum1314, "field 'rlPopRoomGiftNum1314' and method 'onViewClicked'");
    target.rlPopRoomGiftNum1314 = Utils.castView(view7, R.id.rlPopRoomGiftNum1314, "field 'rlPopRoomGiftNum1314'", RelativeLayout.class);
    rlPopRoomGiftNum1314View = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up without a cast because only its click is bound; the description names just the
    // method.
    View view8 = Utils.findRequiredView(view, R.id.tv_pop_send_gift, "method 'onViewClicked'");
    clickTargetView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws, since target is already null; the popup's fields are nulled first, then
   * the listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomRoomGiftNumPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPopRoomGiftNum1 = null;
    target.rlPopRoomGiftNum10 = null;
    target.rlPopRoomGiftNum66 = null;
    target.rlPopRoomGiftNum99 = null;
    target.rlPopRoomGiftNum188 = null;
    target.rlPopRoomGiftNum520 = null;
    target.rlPopRoomGiftNum1314 = null;

    // Clearing the listener drops the anonymous listener and, with it, its captured reference to
    // the popup.
    rlPopRoomGiftNum1View.setOnClickListener(null);
    rlPopRoomGiftNum1View = null;
    rlPopRoomGiftNum10View.setOnClickListener(null);
    rlPopRoomGiftNum10View = null;
    rlPopRoomGiftNum66View.setOnClickListener(null);
    rlPopRoomGiftNum66View = null;
    rlPopRoomGiftNum99View.setOnClickListener(null);
    rlPopRoomGiftNum99View = null;
    rlPopRoomGiftNum188View.setOnClickListener(null);
    rlPopRoomGiftNum188View = null;
    rlPopRoomGiftNum520View.setOnClickListener(null);
    rlPopRoomGiftNum520View = null;
    rlPopRoomGiftNum1314View.setOnClickListener(null);
    rlPopRoomGiftNum1314View = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
