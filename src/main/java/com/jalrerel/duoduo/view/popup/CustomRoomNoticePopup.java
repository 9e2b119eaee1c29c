/*
 * Attached popup that shows a room's notice text, or a placeholder when none is given, in a
 * scrolling TextView over its own background drawable. Its height is capped from the window
 * height, and its layout comes from getImplLayoutId.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.screen.AppUtils;
import app.util.SharedPrefsHelper;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomRoomNoticePopup extends AttachPopupView{

    @BindView(R.id.iv_pop_found_room_notice_dsj)
    public ImageView ivPopFoundRoomNoticeDSJ;
    @BindView(R.id.tv_pop_found_room_notice2)
    public TextView tvPopFoundRoomNotice2;
    /**
     * Stays empty with the one-argument constructor, which makes onCreate show the placeholder.
     */
    public String notice = "";

    public CustomRoomNoticePopup(@NonNull Context context) {
        super(context);
    }

    public CustomRoomNoticePopup(@NonNull Context context, String notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    public int getMaxHeight() {
        // Caps the height at 85% of the value XPopupUtils.getWindowHeight returns, truncated by the
        // cast. For example, 1999 gives 1699.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * Replaces the library's default popup background with this drawable.
     */
    @Override
    public Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.shape_custom_room_notice_bg);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // An empty notice shows the placeholder text instead.
        if (ObjectUtils.isNotEmpty(notice)) {
            tvPopFoundRoomNotice2.setText(notice);
        } else {
            tvPopFoundRoomNotice2.setText("暂无公告~");
        }
        // The movement method lets a notice taller than the view scroll inside the TextView.
        tvPopFoundRoomNotice2.setMovementMethod(ScrollingMovementMethod.getInstance());//支持textView滚动
        UserPrefs.getId();
        String user_id = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "owner_id", "") + "";
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    //公告弹窗布局
    @Override
    public int getImplLayoutId() {
        return 2131493328;
    }
}
