/*
 * Feedback form: as the user types, a counter shows the length out of 200, and the submit button
 * brightens once the text holds something other than spaces. onViewClicked checks the text and
 * calls submitFeedback, which posts it as JSON with the authorization value from AppUtils. Each
 * result of the request is shown 300 ms later through the main handler, and a successful response
 * finishes this activity.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * @des 我要反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back_title)
    public ImageView backTitle;
    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.user_feedback_content)
    public EditText userFeedbackContent;
    @BindView(R.id.user_feedback_textnums)
    public TextView userFeedbackTextnums;
    @BindView(R.id.user_feedback_submit)
    public TextView userFeedbackSubmit;

    /**
     * Null until the first edit; it holds the raw text, including leading and trailing spaces.
     */
    public String feedbackContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);

        contentTitle.setText("我要反馈");
        userFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                feedbackContent = s + "";

                // trim makes text of only spaces count as empty, so "   " keeps the button at 0.5.
                if (feedbackContent.trim().isEmpty()) {
                    userFeedbackSubmit.setAlpha(0.5f);
                } else {
                    userFeedbackSubmit.setAlpha(1.0f);
                }

                // Counts every character, spaces included, so "  hi" shows "4/200"; this code only
                // displays the 200 and does not limit input to it.
                userFeedbackTextnums.setText(String.format(Locale.getDefault(), "%d/200", feedbackContent.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @OnClick({R.id.back_title, R.id.user_feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                // Finishes whatever activity ActivityStack reports as top.
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.user_feedback_submit:
                // Both checks lead to the same message, one for no edit yet and one for text made
                // only of spaces.
                if (ObjectUtils.isNotEmpty(feedbackContent)) {
                    if (!feedbackContent.trim().isEmpty()) {
                        submitFeedback();
                    } else {
                        SnackbarUtils.showSnackbarMessage("你还没有填写内容哦~");
                    }
                } else {
                    SnackbarUtils.showSnackbarMessage("你还没有填写内容哦~");
                }
                break;
        }
    }

    /**
     * 提交用户反馈内容
     */
    public final void submitFeedback() {
        // ConcurrentSkipListMap keeps its keys sorted, which has no effect with this single key.
        Map<String, String> jsonData = new ConcurrentSkipListMap<>();
        jsonData.put("content", feedbackContent);
        // Every UI update in the callbacks below is posted to the main handler rather than run
        // directly.
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/feedback", AppUtils.getAuthorization(), jsonData, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // A network failure and a non-success response show the same retry message.
                AppUtils.getMainHandler().postDelayed(() -> SnackbarUtils.showSnackbarMessage("提交反馈失败，请重试"), 300);
            }

            @Override
            public void success(Call call, Response response) {
                // isSuccessful is true only for HTTP codes 200 to 299, and any other code takes
                // the failure branch.
                if (response.isSuccessful()) {
                    AppUtils.getMainHandler().postDelayed(() -> {
                        SnackbarUtils.showSnackbarMessage("提交反馈成功");
                        // After 300 ms this finishes this page, whichever page is on top.
                        FeedBackActivity.this.finish();
                    }, 300);
                } else {
                    AppUtils.getMainHandler().postDelayed(() -> SnackbarUtils.showSnackbarMessage("提交反馈失败，请重试"), 300);
                }
            }
        });
    }

}
