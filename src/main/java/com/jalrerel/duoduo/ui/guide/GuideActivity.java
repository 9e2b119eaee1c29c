/*
 * Shows a three-page swipeable guide in a BGABanner and leaves it for MainActivity when the enter
 * or skip view is tapped. onCreate binds the views with ButterKnife before either init method
 * runs, because both use guideBGA. On leaving, the "isFirstIn" preference is set to false and the
 * activity finishes, so Back does not return to the guide.
 */
package com.jalrerel.duoduo.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jalrerel.duoduo.MainActivity;
import com.hyphenate.chatuidemo.R;

import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

public class GuideActivity extends com.jalrerel.duoduo.base.BaseActivity {


    @BindView(R.id.guide_BGA)
    public BGABanner guideBGA;
    @BindView(R.id.guide_entry)
    public TextView guideEntry;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(false);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }

    public final void initBanner() {
        // Size bounds the banner uses when it decodes the three local drawables below.
        BGALocalImageSize config = new BGALocalImageSize(720, 1280, 320, 640);
        guideBGA.setData(config, ImageView.ScaleType.CENTER_CROP,
                R.drawable.img_guide_pic_one,
                R.drawable.img_guide_pic_two,
                R.drawable.img_guide_pic_three);
    }

    public final void initEnterButton() {
        // guide_entry is passed as the enter view and R.id.viewpager as the skip view, so a tap on
        // either reaches the same delegate.
        guideBGA.setEnterSkipViewIdAndDelegate(R.id.guide_entry, R.id.viewpager,
                new BGABanner.GuideDelegate() {
                    @Override
                    public void onClickEnterOrSkip() {
                        startActivity(new Intent(GuideActivity.this, MainActivity.class));
                        // Saved after MainActivity is started and before finish(), so the guide is
                        // marked as seen once it has been left.
                        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "isFirstIn", false);
                        finish();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        initEnterButton();
        initBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the banner background is white again each
        // time the screen returns.
        guideBGA.setBackgroundResource(android.R.color.white);
    }
}
