/*
 * Attach popup for picking a gift count from seven fixed rows or a custom entry. The shared static
 * ChatRoom2Activity.pageNumber carries the choice. restoreSelection reads it in onCreate to
 * highlight the matching row, and a row tap writes that row's value, highlights the row and closes
 * the popup 200 ms later. The custom entry opens CustomInputNumBottomPopup and closes this popup
 * after that one closes, but only if pageNumber is then positive. restoreSelection must run after
 * ButterKnife.bind, and selectGiftNum relies on restoreSelection having already set selectedView.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

import app.activity.ActivityStack;
import app.screen.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomRoomGiftNumPopup extends AttachPopupView {


    /**
     * There are seven rows, one per fixed count; restoreSelection and onViewClicked map between
     * each row and its value.
     */
    @BindView(R.id.rlPopRoomGiftNum1)
    public RelativeLayout rlPopRoomGiftNum1;
    @BindView(R.id.rlPopRoomGiftNum10)
    public RelativeLayout rlPopRoomGiftNum10;
    @BindView(R.id.rlPopRoomGiftNum66)
    public RelativeLayout rlPopRoomGiftNum66;
    @BindView(R.id.rlPopRoomGiftNum99)
    public RelativeLayout rlPopRoomGiftNum99;
    @BindView(R.id.rlPopRoomGiftNum188)
    public RelativeLayout rlPopRoomGiftNum188;
    @BindView(R.id.rlPopRoomGiftNum520)
    public RelativeLayout rlPopRoomGiftNum520;
    @BindView(R.id.rlPopRoomGiftNum1314)
    public RelativeLayout rlPopRoomGiftNum1314;

    /**
     * The currently highlighted row. restoreSelection sets it in onCreate and selectGiftNum
     * replaces it, so it is non-null once the popup is created.
     */
    public View selectedView;

    public CustomRoomGiftNumPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493326;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public Drawable getPopupBackground() {
        return getResources().getDrawable(2131231358);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Must follow bind, because it reads the row fields that bind fills.
        restoreSelection();
    }

    @OnClick({R.id.rlPopRoomGiftNum1, R.id.rlPopRoomGiftNum10, R.id.rlPopRoomGiftNum66, R.id.rlPopRoomGiftNum99,
            R.id.rlPopRoomGiftNum188, R.id.rlPopRoomGiftNum520, R.id.rlPopRoomGiftNum1314, 2131298299})
    public void onViewClicked(View view) {
        // Each fixed row writes its value to pageNumber and hands its own view to selectGiftNum;
        // the custom entry neither changes pageNumber nor highlights a row here.
        switch (view.getId()) {
            case R.id.rlPopRoomGiftNum1:
                // The count is written before selectGiftNum, so it is already set when the delayed
                // dismiss() runs.
                ChatRoom2Activity.pageNumber = 1;
                selectGiftNum(rlPopRoomGiftNum1);
                break;
            case R.id.rlPopRoomGiftNum10:
                ChatRoom2Activity.pageNumber = 10;
                selectGiftNum(rlPopRoomGiftNum10);
                break;
            case R.id.rlPopRoomGiftNum66:
                ChatRoom2Activity.pageNumber = 66;
                selectGiftNum(rlPopRoomGiftNum66);
                break;
            case R.id.rlPopRoomGiftNum99:
                ChatRoom2Activity.pageNumber = 99;
                selectGiftNum(rlPopRoomGiftNum99);
                break;
            case R.id.rlPopRoomGiftNum188:
                ChatRoom2Activity.pageNumber = 188;
                selectGiftNum(rlPopRoomGiftNum188);
                break;
            case R.id.rlPopRoomGiftNum520:
                ChatRoom2Activity.pageNumber = 520;
                selectGiftNum(rlPopRoomGiftNum520);
                break;
            case R.id.rlPopRoomGiftNum1314:
                ChatRoom2Activity.pageNumber = 1314;
                selectGiftNum(rlPopRoomGiftNum1314);
                break;
            case 2131298299:
                // Custom amount: opens the number input popup
                XPopup.Builder popupBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
                popupBuilder.autoOpenSoftInput(Boolean.valueOf(true));
                popupBuilder.setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated() {
                    }

                    @Override
                    public void beforeShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // Calls this popup's dismiss() only if pageNumber is positive after the
                        // input popup is dismissed. Zero or a negative count skips it.
                        if (ChatRoom2Activity.pageNumber > 0) {
                            CustomRoomGiftNumPopup.this.dismiss();
                        }
                    }

                    @Override
                    public boolean onBackPressed() {
                        // Returning false does not intercept the back press.
                        return false;
                    }

                    @Override
                    public void onShow() {
                    }
                });
                BasePopupView customInputNumBottomPopup = new CustomInputNumBottomPopup(getContext());
                // asCustom applies the builder's settings to the input popup, so it must come
                // before show().
                popupBuilder.asCustom(customInputNumBottomPopup);
                // Shows the input popup on top of this one; this popup stays open until the
                // callback's onDismiss decides whether to close it.
                customInputNumBottomPopup.show();

                break;
        }
    }

    public final void selectGiftNum(View view) {
        // Backgrounds change only when a different row is tapped. Re-tapping the highlighted row
        // still schedules dismiss().
        if (!view.equals(selectedView)) {
            // Resource 0 removes the old row's background before the new row is highlighted.
            selectedView.setBackgroundResource(0);
            view.setBackgroundResource(2131231360);
            selectedView = view;
        }
        // The 200 ms delay lets the new highlight be seen before dismiss() runs.
        AppUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 200);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public final void restoreSelection() {
        // For example, pageNumber 66 highlights the 66 row. Any value without a row, such as 1, 0,
        // a negative count or a custom amount like 50, selects the 1 row.
        switch (ChatRoom2Activity.pageNumber) {
            case 10:
                selectedView = rlPopRoomGiftNum10;
                break;
            case 66:
                selectedView = rlPopRoomGiftNum66;
                break;
            case 99:
                selectedView = rlPopRoomGiftNum99;
                break;
            case 188:
                selectedView = rlPopRoomGiftNum188;
                break;
            case 520:
                selectedView = rlPopRoomGiftNum520;
                break;
            case 1314:
                selectedView = rlPopRoomGiftNum1314;
                break;
            default:
                selectedView = rlPopRoomGiftNum1;
                break;
        }
        // Only the highlight is set here; no dismiss is scheduled and pageNumber is left
        // unchanged.
        selectedView.setBackgroundResource(2131231360);
    }
}
