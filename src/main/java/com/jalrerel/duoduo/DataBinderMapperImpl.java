/*
 * Maps layout resource ids to the generated data binding classes, so the data binding runtime can
 * build a binding object for an inflated root view. A static table turns each app layout id into a
 * local number from 1 to 32. getDataBinder switches on that number and checks the root view's tag
 * against an expected string before it constructs the binding. getLayoutId goes the other way,
 * from tag string to layout id. Two nested lookup classes hold the tag-to-layout map and the names
 * of the binding variable ids, and collectDependencies hands the runtime one further mapper from
 * the base adapters library.
 */
package com.jalrerel.duoduo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrerel.duoduo.databinding.ActivityOrderConfirmBindingImpl;
import com.jalrerel.duoduo.databinding.BigGadActBindingImpl;
import com.jalrerel.duoduo.databinding.GadLinerItemBindingImpl;
import com.jalrerel.duoduo.databinding.GadSetingActBindingImpl;
import com.jalrerel.duoduo.databinding.LayoutTitlebarBindingImpl;
import com.jalrerel.duoduo.databinding.MasterHisItemBindingImpl;
import com.jalrerel.duoduo.databinding.OkGameeEamineActBindingImpl;
import com.jalrerel.duoduo.databinding.OrderCoupon2ItemBindingImpl;
import com.jalrerel.duoduo.databinding.OrderCouponItemBindingImpl;
import com.jalrerel.duoduo.databinding.OrderCouponPopBindingImpl;
import com.jalrerel.duoduo.databinding.ReceivingOrderActBindingImpl;
import com.jalrerel.duoduo.databinding.RecyclerMasterOrderHistoryBindingImpl;
import com.jalrerel.duoduo.databinding.RepersentActBindingImpl;
import com.jalrerel.duoduo.databinding.SearchFlwHisBindingImpl;
import com.jalrerel.duoduo.databinding.SexLoginChoiceActBindingImpl;
import com.jalrerel.duoduo.databinding.VideoPlayActBindingImpl;
import com.jalrerel.duoduo.databinding.BindCodeActBindingImpl;
import com.jalrerel.duoduo.databinding.BingPhoneActBindingImpl;
import com.jalrerel.duoduo.databinding.DressMallActBindingImpl;
import com.jalrerel.duoduo.databinding.FragmentMasterSelectGameBindingImpl;
import com.jalrerel.duoduo.databinding.GravityTagActBindingImpl;
import com.jalrerel.duoduo.databinding.HomeEffectDetailActBindingImpl;
import com.jalrerel.duoduo.databinding.GiftIncomeItemBindingImpl;
import com.jalrerel.duoduo.databinding.HeandMallDetailActBindingImpl;
import com.jalrerel.duoduo.databinding.MallHeandItemBindingImpl;
import com.jalrerel.duoduo.databinding.MyCouponActBindingImpl;
import com.jalrerel.duoduo.databinding.MyMallActBindingImpl;
import com.jalrerel.duoduo.databinding.MyMallGridItemBindingImpl;
import com.jalrerel.duoduo.databinding.VideoImageRecyclerviewActBindingImpl;
import com.jalrerel.duoduo.databinding.WallGiftMoneyActBindingImpl;
import com.jalrerel.duoduo.databinding.DynamicCommActBindingImpl;
import com.jalrerel.duoduo.databinding.DynaCommallItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime passes this mapper a layout id; a null result from getDataBinder means the id is not
 * one of the 32 registered in INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not registered here" in getDataBinder. Each constant must stay distinct and positive, and
   * must match exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 1;

  private static final int LAYOUT_BIGGADACT = 2;

  private static final int LAYOUT_GADLINERITEM = 3;

  private static final int LAYOUT_GADSETINGACT = 4;

  private static final int LAYOUT_LAYOUTTITLEBAR = 5;

  private static final int LAYOUT_MASTERHISITEM = 6;

  private static final int LAYOUT_OKGAMEEEAMINEACT = 7;

  private static final int LAYOUT_ORDERCOUPON2ITEM = 8;

  private static final int LAYOUT_ORDERCOUPONITEM = 9;

  private static final int LAYOUT_ORDERCOUPONPOP = 10;

  private static final int LAYOUT_RECEIVINGORDERACT = 11;

  private static final int LAYOUT_RECYCLERMASTERORDERHISTORY = 12;

  private static final int LAYOUT_REPERSENTACT = 13;

  private static final int LAYOUT_SEARCHFLWHIS = 14;

  private static final int LAYOUT_SEXLOGINCHOICEACT = 15;

  private static final int LAYOUT_VIDEOPLAYACT = 16;

  private static final int LAYOUT_BINDCODEACT = 17;

  private static final int LAYOUT_BINGPHONEACT = 18;

  private static final int LAYOUT_DRESSMALLACT = 19;

  private static final int LAYOUT_FRAGMENTMASTERSELECTGAME = 20;

  private static final int LAYOUT_GRAVITYTAGACT = 21;

  private static final int LAYOUT_HOMEEFFECTDETAILACT = 22;

  private static final int LAYOUT_HOMEGAMEINFOPOP3 = 23;

  private static final int LAYOUT_HWPUSHBUTTONSLAYOUT = 24;

  private static final int LAYOUT_MALLHEANDITEM = 25;

  private static final int LAYOUT_MYCOUPONACT = 26;

  private static final int LAYOUT_MYMALLACT = 27;

  private static final int LAYOUT_MYMALLGRIDITEM = 28;

  private static final int LAYOUT_VIDEOIMAGERECYCLERVIEWACT = 29;

  private static final int LAYOUT_WALLGIFTMONEYACT = 30;

  private static final int LAYOUT_DYNAMICCOMMACT = 31;

  /**
   * This is the highest local number, 32. Another layout would take 33, and it would then need a
   * put in the static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_EASEACTIVITYSHOWFILE = 32;

  /**
   * Keyed by the R.layout resource id and valued by the local numbers above. The capacity of 16 is
   * only a starting size, and the array grows to hold all 32 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. A layout left out here is treated as unknown and yields null, even if it has
    // a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.big_gad_act, LAYOUT_BIGGADACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.gad_liner_item, LAYOUT_GADLINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.gad_seting_act, LAYOUT_GADSETINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.master_his_item, LAYOUT_MASTERHISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.ok_gamee_eamine_act, LAYOUT_OKGAMEEEAMINEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.order_coupon2_item, LAYOUT_ORDERCOUPON2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.order_coupon_item, LAYOUT_ORDERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.order_coupon_pop, LAYOUT_ORDERCOUPONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.receiving_order_act, LAYOUT_RECEIVINGORDERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.recycler_master_order_history, LAYOUT_RECYCLERMASTERORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.repersent_act, LAYOUT_REPERSENTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.search_flw_his, LAYOUT_SEARCHFLWHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.sex_login_choice_act, LAYOUT_SEXLOGINCHOICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.video_play_act, LAYOUT_VIDEOPLAYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.bind_code_act, LAYOUT_BINDCODEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.bing_phone_act, LAYOUT_BINGPHONEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.dress_mall_act, LAYOUT_DRESSMALLACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.fragment_master_select_game, LAYOUT_FRAGMENTMASTERSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.gravity_tag_act, LAYOUT_GRAVITYTAGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.home_effect_detail_act, LAYOUT_HOMEEFFECTDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.home_game_info_pop3, LAYOUT_HOMEGAMEINFOPOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.hwpush_buttons_layout, LAYOUT_HWPUSHBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.mall_heand_item, LAYOUT_MALLHEANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.my_coupon_act, LAYOUT_MYCOUPONACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.my_mall_act, LAYOUT_MYMALLACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.my_mall_grid_item, LAYOUT_MYMALLGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.video_image_recyclerview_act, LAYOUT_VIDEOIMAGERECYCLERVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.wall_gift_money_act, LAYOUT_WALLGIFTMONEYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.dynamic_comm_act, LAYOUT_DYNAMICCOMMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrerel.duoduo.R.layout.ease_activity_show_file, LAYOUT_EASEACTIVITYSHOWFILE);
  }

  /**
   * Builds the binding for a layout that inflates to a single root view, picking the generated
   * class from the layout id and confirming the choice with the root view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.big_gad_act yields 2, and the switch picks the big_gad_act case. A layout
    // id that was never put into the table yields 0, the test below fails, and the method returns
    // null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be registered. An unregistered id
      // therefore never requires a tagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException is used here and IllegalArgumentException for a wrong tag, so a missing
        // tag and a mismatched tag can be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string layout/<name>_0 for its layout. When they
      // differ it throws, naming the layout and the tag it received, so a view whose tag does not
      // match the requested layout id is rejected rather than bound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          // equals is called on the string literal, not on the tag, so a tag of any type can be
          // compared without a cast. A tag that is not a String simply fails the match and reaches
          // the throw.
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGGADACT: {
          if ("layout/big_gad_act_0".equals(tag)) {
            return new BigGadActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_gad_act is invalid. Received: " + tag);
        }
        case  LAYOUT_GADLINERITEM: {
          if ("layout/gad_liner_item_0".equals(tag)) {
            return new GadLinerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gad_liner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GADSETINGACT: {
          if ("layout/gad_seting_act_0".equals(tag)) {
            return new GadSetingActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gad_seting_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_titlebar_0".equals(tag)) {
            return new LayoutTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_MASTERHISITEM: {
          if ("layout/master_his_item_0".equals(tag)) {
            return new MasterHisItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for master_his_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OKGAMEEEAMINEACT: {
          if ("layout/ok_gamee_eamine_act_0".equals(tag)) {
            return new OkGameeEamineActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ok_gamee_eamine_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCOUPON2ITEM: {
          if ("layout/order_coupon2_item_0".equals(tag)) {
            return new OrderCoupon2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCOUPONITEM: {
          if ("layout/order_coupon_item_0".equals(tag)) {
            return new OrderCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCOUPONPOP: {
          if ("layout/order_coupon_pop_0".equals(tag)) {
            return new OrderCouponPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVINGORDERACT: {
          if ("layout/receiving_order_act_0".equals(tag)) {
            return new ReceivingOrderActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receiving_order_act is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMASTERORDERHISTORY: {
          if ("layout/recycler_master_order_history_0".equals(tag)) {
            return new RecyclerMasterOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_master_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_REPERSENTACT: {
          if ("layout/repersent_act_0".equals(tag)) {
            return new RepersentActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repersent_act is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFLWHIS: {
          if ("layout/search_flw_his_0".equals(tag)) {
            return new SearchFlwHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_flw_his is invalid. Received: " + tag);
        }
        case  LAYOUT_SEXLOGINCHOICEACT: {
          if ("layout/sex_login_choice_act_0".equals(tag)) {
            return new SexLoginChoiceActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sex_login_choice_act is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYACT: {
          if ("layout/video_play_act_0".equals(tag)) {
            return new VideoPlayActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_act is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDCODEACT: {
          if ("layout/bind_code_act_0".equals(tag)) {
            return new BindCodeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_code_act is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGPHONEACT: {
          if ("layout/bing_phone_act_0".equals(tag)) {
            return new BingPhoneActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bing_phone_act is invalid. Received: " + tag);
        }
        case  LAYOUT_DRESSMALLACT: {
          if ("layout/dress_mall_act_0".equals(tag)) {
            return new DressMallActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dress_mall_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASTERSELECTGAME: {
          if ("layout/fragment_master_select_game_0".equals(tag)) {
            return new FragmentMasterSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAVITYTAGACT: {
          if ("layout/gravity_tag_act_0".equals(tag)) {
            return new GravityTagActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gravity_tag_act is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEEFFECTDETAILACT: {
          if ("layout/home_effect_detail_act_0".equals(tag)) {
            return new HomeEffectDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_effect_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGAMEINFOPOP3: {
          if ("layout/home_game_info_pop3_0".equals(tag)) {
            return new GiftIncomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_game_info_pop3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HWPUSHBUTTONSLAYOUT: {
          if ("layout/hwpush_buttons_layout_0".equals(tag)) {
            return new HeandMallDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hwpush_buttons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLHEANDITEM: {
          if ("layout/mall_heand_item_0".equals(tag)) {
            return new MallHeandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_heand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOUPONACT: {
          if ("layout/my_coupon_act_0".equals(tag)) {
            return new MyCouponActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_coupon_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMALLACT: {
          if ("layout/my_mall_act_0".equals(tag)) {
            return new MyMallActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_mall_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMALLGRIDITEM: {
          if ("layout/my_mall_grid_item_0".equals(tag)) {
            return new MyMallGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_mall_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOIMAGERECYCLERVIEWACT: {
          if ("layout/video_image_recyclerview_act_0".equals(tag)) {
            return new VideoImageRecyclerviewActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_image_recyclerview_act is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLGIFTMONEYACT: {
          if ("layout/wall_gift_money_act_0".equals(tag)) {
            return new WallGiftMoneyActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wall_gift_money_act is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICCOMMACT: {
          if ("layout/dynamic_comm_act_0".equals(tag)) {
            return new DynamicCommActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_comm_act is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEACTIVITYSHOWFILE: {
          if ("layout/ease_activity_show_file_0".equals(tag)) {
            return new DynaCommallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_activity_show_file is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every registered number from 1 to 32
    // has a case that either returns or throws, so a registered id never falls through to here.
    return null;
  }

  /**
   * Variant for a layout whose inflation produces several root views, given in order in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: only a positive local
    // number goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For any registered layout it must be non-null, or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // No layout here has a case for several root views, so every call that passes the checks above
    // returns null.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id, using the same layout/<name>_0
   * strings the switch in getDataBinder expects.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of throwing. Callers therefore get 0 both for a null tag and
    // for an unknown tag, and must treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/my_mall_act_0" finds R.layout.my_mall_act, while "layout/my_mall_act_1" is
    // not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key gives null. That null is turned into 0 here
    // before unboxing, since unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id, reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so an unknown variable id yields
    // null rather than a name or an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the extra mappers the runtime receives alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added. A new list is built on every call, so
    // callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters library's mapper is created on each call instead of
    // being cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is "_all" and id 1 is "viewModel"; these two
   * are the only ids this mapper can name.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 equals the number of entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder. Each key is the tag string a layout's root view
   * carries, and each value is that layout's R.layout id. The keys must match the switch's strings
   * character for character, or getLayoutId and getDataBinder will disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 16 is below the 32 entries put here, so the HashMap resizes while
     * the static block runs. That happens once, at class initialisation.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each put pairs with a line in INTERNAL_LAYOUT_ID_LOOKUP through the same R.layout id. One
      // layout here lacks a match there only if the two blocks fall out of step.
      sKeys.put("layout/activity_order_confirm_0", com.jalrerel.duoduo.R.layout.activity_order_confirm);
      sKeys.put("layout/big_gad_act_0", com.jalrerel.duoduo.R.layout.big_gad_act);
      sKeys.put("layout/gad_liner_item_0", com.jalrerel.duoduo.R.layout.gad_liner_item);
      sKeys.put("layout/gad_seting_act_0", com.jalrerel.duoduo.R.layout.gad_seting_act);
      sKeys.put("layout/layout_titlebar_0", com.jalrerel.duoduo.R.layout.layout_titlebar);
      sKeys.put("layout/master_his_item_0", com.jalrerel.duoduo.R.layout.master_his_item);
      sKeys.put("layout/ok_gamee_eamine_act_0", com.jalrerel.duoduo.R.layout.ok_gamee_eamine_act);
      sKeys.put("layout/order_coupon2_item_0", com.jalrerel.duoduo.R.layout.order_coupon2_item);
      sKeys.put("layout/order_coupon_item_0", com.jalrerel.duoduo.R.layout.order_coupon_item);
      sKeys.put("layout/order_coupon_pop_0", com.jalrerel.duoduo.R.layout.order_coupon_pop);
      sKeys.put("layout/receiving_order_act_0", com.jalrerel.duoduo.R.layout.receiving_order_act);
      sKeys.put("layout/recycler_master_order_history_0", com.jalrerel.duoduo.R.layout.recycler_master_order_history);
      sKeys.put("layout/repersent_act_0", com.jalrerel.duoduo.R.layout.repersent_act);
      sKeys.put("layout/search_flw_his_0", com.jalrerel.duoduo.R.layout.search_flw_his);
      sKeys.put("layout/sex_login_choice_act_0", com.jalrerel.duoduo.R.layout.sex_login_choice_act);
      sKeys.put("layout/video_play_act_0", com.jalrerel.duoduo.R.layout.video_play_act);
      sKeys.put("layout/bind_code_act_0", com.jalrerel.duoduo.R.layout.bind_code_act);
      sKeys.put("layout/bing_phone_act_0", com.jalrerel.duoduo.R.layout.bing_phone_act);
      sKeys.put("layout/dress_mall_act_0", com.jalrerel.duoduo.R.layout.dress_mall_act);
      sKeys.put("layout/fragment_master_select_game_0", com.jalrerel.duoduo.R.layout.fragment_master_select_game);
      sKeys.put("layout/gravity_tag_act_0", com.jalrerel.duoduo.R.layout.gravity_tag_act);
      sKeys.put("layout/home_effect_detail_act_0", com.jalrerel.duoduo.R.layout.home_effect_detail_act);
      sKeys.put("layout/home_game_info_pop3_0", com.jalrerel.duoduo.R.layout.home_game_info_pop3);
      sKeys.put("layout/hwpush_buttons_layout_0", com.jalrerel.duoduo.R.layout.hwpush_buttons_layout);
      sKeys.put("layout/mall_heand_item_0", com.jalrerel.duoduo.R.layout.mall_heand_item);
      sKeys.put("layout/my_coupon_act_0", com.jalrerel.duoduo.R.layout.my_coupon_act);
      sKeys.put("layout/my_mall_act_0", com.jalrerel.duoduo.R.layout.my_mall_act);
      sKeys.put("layout/my_mall_grid_item_0", com.jalrerel.duoduo.R.layout.my_mall_grid_item);
      sKeys.put("layout/video_image_recyclerview_act_0", com.jalrerel.duoduo.R.layout.video_image_recyclerview_act);
      sKeys.put("layout/wall_gift_money_act_0", com.jalrerel.duoduo.R.layout.wall_gift_money_act);
      sKeys.put("layout/dynamic_comm_act_0", com.jalrerel.duoduo.R.layout.dynamic_comm_act);
      sKeys.put("layout/ease_activity_show_file_0", com.jalrerel.duoduo.R.layout.ease_activity_show_file);
    }
  }
}
