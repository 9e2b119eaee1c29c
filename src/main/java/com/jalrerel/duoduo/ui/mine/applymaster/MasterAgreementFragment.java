/*
 * Shows the agreement step of the master application. The selected state of agreeCheck is the only
 * record of consent, and the apply button's alpha mirrors it: 0.6 unchecked, 1.0 checked. Tapping
 * apply while checked replaces the container content with MasterSelectGameFragment, and while
 * unchecked it shows a snackbar. The agreement text opens AgreementActivity, and back finishes the
 * top activity.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.ui.relate.AgreementActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.toast.SnackbarUtils;

public class MasterAgreementFragment extends BaseFragment implements View.OnClickListener {
    public TextView agreeCheck;
    public TextView agreementText;
    public TextView applyButton;
    public LinearLayout checkLayout;
    public View rootView;

    /**
     * Left empty because onCreateView below inflates the layout and binds the views itself.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master_agreement;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before resetCheckState, which uses agreeCheck and applyButton bound
        // there.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        resetCheckState();
        return this.rootView;
    }

    /**
     * Runs for each newly created view, so the user must check the agreement again after returning
     * to this step.
     */
    public final void resetCheckState() {
        this.agreeCheck.setSelected(false);
        // The alpha is only a visual cue; the button stays clickable and onClick checks the
        // selection.
        this.applyButton.setAlpha(0.6f);
    }

    public final void initView() {
        ((ImageView) this.rootView.findViewById(R.id.iv_title_back)).setOnClickListener(this);
        ((TextView) this.rootView.findViewById(R.id.tv_activity_title)).setText("成为大神");
        this.agreeCheck = (TextView) this.rootView.findViewById(R.id.tv_agree_check);
        this.checkLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_agreement_check_layout);
        this.agreementText = (TextView) this.rootView.findViewById(R.id.tv_order_agreement_text);
        this.applyButton = (TextView) this.rootView.findViewById(R.id.tv_apply_to_do);
        this.agreeCheck.setOnClickListener(this);
        this.checkLayout.setOnClickListener(this);
        this.agreementText.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_apply_to_do) {
            if (!this.agreeCheck.isSelected()) {
                SnackbarUtils.showSnackbarMessage("请先勾选接单协议，才能进行申请操作");
            } else {
                // Replaces the contents of the container hosted by MasterActivity with the next
                // application step.
                ActivityNavigator.replaceFragment(R.id.fl_apply_content_layout, new MasterSelectGameFragment());
            }
        } else if (id == R.id.tv_order_agreement_text) {
            ActivityNavigator.startActivity(AgreementActivity.class);
        } else if (id == R.id.iv_title_back) {
            ActivityStack.getInstance().finishTopActivity();
        } else if (id == R.id.ll_agreement_check_layout || id == R.id.tv_agree_check) {
            if (this.agreeCheck.isSelected()) {
                resetCheckState();
            } else {
                this.agreeCheck.setSelected(true);
                this.applyButton.setAlpha(1.0f);
            }
        }
    }
}
