/*
 * Shows a chat-room rules page. On creation it binds the views, sets a fixed title and loads into
 * an in-app WebView a URL taken from the launching intent. The close icon finishes the top
 * activity through ActivityStack.
 */
package com.jalrerel.duoduo.ui.found.ad;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;
import com.gyf.immersionbar.ImmersionBar;

import app.activity.ActivityStack;

/**
 * 聊天室协议
 */
public class RoomAdActivity extends BaseActivity {

    @BindView(R.id.room_ad_content)
    public WebView roomAdContent;
    @BindView(R.id.content_title)
    public TextView contentTitle;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar config = ImmersionBar.with(this);
        config.fitsSystemWindows(true);
        config.statusBarColor(R.color.white);
        config.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_ad);
        // Binding has to follow setContentView so the annotated fields resolve. The URL below is
        // an intent extra whose key is the simple class name of the activity ActivityStack reports
        // on top, so the sender must use that same name as the key.
        ButterKnife.bind(this);

        //选择的聊天室条例内容
        String roomAd = this.getIntent().getStringExtra( ActivityStack.getInstance().getTopActivity().getClass().getSimpleName());

        //设置条例标题【】
        contentTitle.setText("聊天室管理条例");

        //条例详细内容
        roomAdContent.loadUrl(roomAd);
        roomAdContent.setWebViewClient(new WebViewClient()); //设置Web视图 否则会调用系统浏览器
    }

    /**
     * Finishes the activity that ActivityStack holds on top, rather than calling finish() on this
     * instance.
     */
    @OnClick(R.id.cancel_img)
    public void onViewClicked() {
        //关闭 协议页面
        ActivityStack.getInstance().finishTopActivity();
    }
}
