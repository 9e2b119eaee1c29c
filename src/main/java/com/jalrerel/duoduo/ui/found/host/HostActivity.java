/*
 * Shows the host entry page: a tick box for the host agreement, a link to RoomAdActivity, and an
 * apply button that opens RoomApplyActivity only while the tick box is selected. Views are bound
 * in onCreate, and every click arrives through onViewClicked, which dispatches on the view id.
 */
package com.jalrerel.duoduo.ui.found.host;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.ui.found.ad.RoomAdActivity;

import app.activity.ActivityStack;
import app.ui.helper.ViewBindings;
import app.toast.SnackbarUtils;
import com.gyf.immersionbar.ImmersionBar;

public class HostActivity extends BaseActivity {

    @BindView(R.id.tvHostSelector)
    public TextView tvHostSelector;

    @BindView(R.id.tvHostApply)
    public TextView tvHostApply;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        // Binding must follow setContentView so that the bound views exist; tvHostSelector and
        // tvHostApply stay null until this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.tvHostSelector, R.id.tvHostListener, R.id.tvHostApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Closes whatever ActivityStack holds as its top activity, rather than calling
                // finish() on this instance.
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.tvHostSelector:
                // The agreement tick is kept only as tvHostSelector's selected flag, which
                // onApplyClicked reads; nothing else stores it.
                ViewBindings.toggleSelected(tvHostSelector);
                break;
            case R.id.tvHostListener:
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), RoomAdActivity.class);
                startActivity(intent);
                break;
            case R.id.tvHostApply:
                onApplyClicked();
                break;
        }
    }

    private void onApplyClicked() {
        // the host agreement has to be ticked before applying
        if (tvHostSelector.isSelected()) {
            openRoomApply();
        } else {
            SnackbarUtils.showSnackbarMessage("请先勾选主播协议~");
        }
    }

    private void openRoomApply() {
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), RoomApplyActivity.class);
        startActivity(intent);
    }
}
