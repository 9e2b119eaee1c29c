/*
 * Builds the main settings list and routes each row. initView3 stores the root view, wires every
 * row through initView, then fills in the cache size. One onClick switch handles all rows. About
 * and reminder replace the fragment in user_setting_place on the back stack, identity, password,
 * agreement and feedback start their own activities, and logout clears the stored login data and
 * restarts MainActivity.
 */
package com.jalrerel.duoduo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseApplication;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.ui.relate.AgreementActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.common.core.manager.CacheManager;
import app.screen.AppUtils;

import java.util.Objects;

public class UserSettingFragment extends BaseFragment implements View.OnClickListener {

    public View contentView;
    public RelativeLayout identityLayout;
    public RelativeLayout setPasswordLayout;
    public RelativeLayout reminderLayout;
    public RelativeLayout clearCacheLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout agreementLayout;
    public RelativeLayout miscLayout;
    public TextView logoutButton;
    public TextView cacheSizeText;
    /**
     * Static, so the flag outlives this fragment and stays set for the rest of the process; it is
     * set during logout before the activities are cleared.
     */
    public static boolean loggedOut = false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // Must come before initView and showCacheSize, which both read views through contentView
        // or fields set from it.
        contentView = getRootView();
        initView();
        showCacheSize();
    }

    /**
     * Any exception from reading the size is printed and ignored, leaving the label as the layout
     * defines it.
     */
    public final void showCacheSize() {
        try {

            String cacheSize = CacheManager.getCacheSize(AppUtils.getAppContext());
            cacheSizeText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads from contentView, so initView3 must assign it first.
     */
    public final void initView() {
        ImageView back = contentView.findViewById(R.id.material_five_tab_home_backtop);
        TextView title = contentView.findViewById(R.id.material_Five_tab_homeTitle);
        TextView settingFeedBack = contentView.findViewById(R.id.setting_feedback);
        title.setText("设置");
        settingFeedBack.setText("反馈");
        settingFeedBack.setTextColor(getResources().getColor(com.hyphenate.easeui.R.color.textColor_one_level));

        identityLayout = contentView.findViewById(R.id.setting_identity);
        setPasswordLayout = contentView.findViewById(R.id.setting_setPassword);
        reminderLayout = contentView.findViewById(R.id.setting_reminder);
        clearCacheLayout = contentView.findViewById(R.id.setting_clear_cache);
        cacheSizeText = contentView.findViewById(R.id.cache_size_text);
        aboutLayout = contentView.findViewById(R.id.setting_about);
        agreementLayout = contentView.findViewById(R.id.setting_agreement);
        miscLayout = contentView.findViewById(R.id.setting_misc);
        logoutButton = contentView.findViewById(R.id.setting_logout_button);


        back.setOnClickListener(this);
        settingFeedBack.setOnClickListener(this);

        identityLayout.setOnClickListener(this);
        setPasswordLayout.setOnClickListener(this);
        reminderLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        miscLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        FragmentTransaction fragmentTransaction;
        switch (view.getId()) {
            case R.id.material_five_tab_home_backtop:
                // Finishes the top activity, which closes the whole settings activity rather than
                // popping a fragment.
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.setting_logout_button:
                //退出登录
                MainActivity.logoutEasemob();
                // Forget the credentials, so the next start does not log in again.
                AppUtils.getAppContext().getSharedPreferences("login", Context.MODE_PRIVATE).edit().remove("password").remove("verification_code").remove("verification_key").remove("Authorization").apply();
                // Set before the activities are finished, so it is already true when MainActivity
                // starts again.
                loggedOut = true;
                // Two separate registries are cleared, ActivityStack and BaseApplication, so
                // activities tracked by either one get finished.
                ActivityStack.getInstance().finishAllActivities();
                BaseApplication.getInstance().finishAllActivities();
                // getActivity() is still usable here, because finish() does not destroy the
                // activity at once.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_about:
                //关于我们
                fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.fragment_slide_left_enter,
                        R.anim.fragment_slide_right_exit,
                        R.anim.fragment_slide_right_enter,
                        R.anim.fragment_slide_left_exit);
                // Same animation set as the identity success path: slide in from the left, out to
                // the right, reversed on pop.
                fragmentTransaction.replace(R.id.user_setting_place, new UserSettingAboutFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.setting_agreement:
                Intent intent1 = new Intent(ActivityStack.getInstance().getTopActivity(), AgreementActivity.class);
                startActivity(intent1);
                break;
            case R.id.setting_clear_cache:
                //清理缓存
                CacheManager.clearCache(AppUtils.getAppContext());
                // Shows zero directly instead of measuring again after clearing.
                cacheSizeText.setText("0kB");
                break;
            case R.id.setting_identity:
                //身份认证
                Intent intent2 = new Intent(ActivityStack.getInstance().getTopActivity(), UserIdentityActivity.class);
                startActivity(intent2);
                break;
            case R.id.setting_reminder:
                //提醒设置
                fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.fragment_slide_left_enter,
                        R.anim.fragment_slide_right_exit,
                        R.anim.fragment_slide_right_enter,
                        R.anim.fragment_slide_left_exit);
                // Added to the back stack, so the back handler of the replacing fragment can pop
                // back to this list.
                fragmentTransaction.replace(R.id.user_setting_place, new SettingReminderFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.setting_setPassword:
                //设置密码
                Intent intent3 = new Intent(ActivityStack.getInstance().getTopActivity(), SetPasswordActivity.class);
                startActivity(intent3);
                break;
            case R.id.setting_feedback:
                Intent intent4 = new Intent(ActivityStack.getInstance().getTopActivity(), FeedBackActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }
}
