/*
 * Shows a fixed policy web page inside a WebView, with a title and a back arrow. onCreate inflates
 * the layout, binds the WebView through ButterKnife, sets the title text, starts loading the page
 * and then configures the WebView's client and settings. initImmersionBar styles the status bar,
 * and onClick, which is registered only on the back arrow, closes the page.
 */
package com.jalrerel.duoduo.ui.relate;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @des 用户协议与隐私政策
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.user_agreement_content)
    public WebView userAgreementContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);

        TextView title = findViewById(R.id.content_title);
        title.setText("用户协议与隐私政策");
        ((ImageView) findViewById(R.id.back_title)).setOnClickListener(this);
        userAgreementContent.loadUrl("https://service.example/policy.html");

        // This client is replaced a few lines below, so the anonymous client set there is the one
        // in effect.
        userAgreementContent.setWebViewClient(new WebViewClient());
        WebSettings webSettings = userAgreementContent.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置js可用
        webSettings.setSupportZoom(true); // 设置可缩放
        webSettings.setBuiltInZoomControls(true); // 设置内置缩放控件
        // Every link the page follows is loaded in this same WebView, and returning true tells the
        // WebView that the navigation has been handled here.
        userAgreementContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);   //使用当前WebView处理跳转
                return true;          //true表示此事件在此处被处理，不需要再广播
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public void onClick(View v) {
        // Finishes whatever activity ActivityStack reports as top, which is this page while it is
        // in front.
        ActivityStack.getInstance().getTopActivity().finish();
    }
}
