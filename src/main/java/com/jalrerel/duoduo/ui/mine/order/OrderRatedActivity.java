/*
 * Collects a score and a text comment for one order and sends both as a form PUT to that order's
 * user comment endpoint. onCreate binds the views, then initData reads the order id, avatar URL
 * and nickname from the intent, shows them, and wires five views that each set the score and
 * change the background of liner_x. The text watcher copies the typed text into content, and the
 * submit click checks score and content before calling submitComment. On a successful response a
 * snackbar appears and a FinishActivityRunnable is posted with a 1000 ms delay. The runnable wraps
 * an OrderRatedTask whose RatingHandler holds this activity.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;
import com.xingliuhua.xlhratingbar.XLHRatingBar;

import app.activity.ActivityStack;
import app.mine.order.FinishActivityRunnable;
import app.ui.helper.ObjectUtils;
import app.input.InputUtil;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class OrderRatedActivity extends BaseActivity {

    @BindView(R.id.iv_order_rated_back)
    public ImageView ivOrderRatedBack;
    @BindView(R.id.tv_order_rated_title)
    public TextView tvOrderRatedTitle;
    @BindView(R.id.iv_order_rated_avatar)
    public ImageView ivOrderRatedAvatar;
    @BindView(R.id.iv_order_rated_nick)
    public TextView ivOrderRatedNick;
    @BindView(R.id.tv_order_rated_content_num)
    public TextView tvOrderRatedContentNum;
    @BindView(R.id.rating_order_rated_rating)
    public XLHRatingBar ratingOrderRatedRating;
    @BindView(R.id.et_order_rated_content)
    public EditText etOrderRatedContent;
    @BindView(R.id.tv_order_rated_submit)
    public TextView tvOrderRatedSubmit;
    /**
     * 用于用户头像
     */
    public String imageUrl;
    public String nickname;
    /**
     * Starts at "5", so a user who taps none of the five views submits a score of 5.
     */
    public String score = "5";
    /**
     * Stays null until the first text change, so submitting before typing is stopped by the
     * content check.
     */
    public String content;
    /**
     * Read from the "rating_order_id" extra and placed directly into the request path.
     */
    public String orderId;
    @BindView(R.id.liner_x)
    public LinearLayout liner_x;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.view3)
    public View view3;
    @BindView(R.id.view4)
    public View view4;
    @BindView(R.id.view5)
    public View view5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_rated);
        // Binding has to happen before the title text is set on the line below, or the view fields
        // would still be null.
        ButterKnife.bind(this);
        tvOrderRatedTitle.setText("评价订单");
        initData();
    }

    /**
     * 初始化数据：将评价的主播信息展示到评论界面
     */
    public final void initData() {
        // With no extras at all, the three fields stay null and the fallbacks below take over.
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getStringExtra("rating_order_id");
            imageUrl = getIntent().getStringExtra("image_url");
            nickname = getIntent().getStringExtra("nickname");
        }
        // A non-empty URL is loaded with the same drawable as a placeholder. Either branch crops
        // the image to a circle.
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            Glide.with(AppUtils.getAppContext())
                    .load(imageUrl)
                    .placeholder(2131230888)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivOrderRatedAvatar);
        } else {
            Glide.with(AppUtils.getAppContext())
                    .load(AppUtils.getDrawable(2131230888))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivOrderRatedAvatar);
        }
        if (ObjectUtils.isNotEmpty(nickname)) {
            ivOrderRatedNick.setText(nickname);
        } else {
            // A missing or empty nickname shows the fixed text "数据错误" instead.
            ivOrderRatedNick.setText("数据错误");
        }
        // view1 to view5 map to scores "1" to "5", and each sets its own background on liner_x.
        // For example, tapping view3 sets score to "3". The score is kept as a String because it
        // is sent as a form value.
        view1.setOnClickListener(v -> {
            liner_x.setBackgroundResource(2131231629);
            score = "1";
        });
        view2.setOnClickListener(v -> {
            liner_x.setBackgroundResource(2131231630);
            score = "2";
        });
        view3.setOnClickListener(v -> {
            liner_x.setBackgroundResource(2131231631);
            score = "3";
        });
        view4.setOnClickListener(v -> {
            liner_x.setBackgroundResource(2131231632);
            score = "4";
        });
        view5.setOnClickListener(v -> {
            liner_x.setBackgroundResource(2131231633);
            score = "5";
        });
        addContentWatcher();
        ratingOrderRatedRating.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float ratingCount, int Score) {

            }
        });
    }

    /**
     * The back view finishes whichever activity is on top of the stack. The submit view checks
     * score first and then content, and shows only the first failing message.
     */
    @OnClick({R.id.iv_order_rated_back, R.id.tv_order_rated_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_rated_back:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.tv_order_rated_submit:
                if (ObjectUtils.isEmpty(score)) {
                    SnackbarUtils.showSnackbarMessage("你还没有点亮星星");
                    return;
                }
                if (ObjectUtils.isEmpty(content)) {
                    SnackbarUtils.showSnackbarMessage("请输入评价内容");
                    return;
                }
                submitComment();
                break;
            default:
                break;
        }
    }

    /**
     * 监听评论编辑框状态
     */
    public final void addContentWatcher() {
        InputUtil.disableSpaceAndNewline(etOrderRatedContent);
        etOrderRatedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**
                 * 当内容变化时，显示已输入的字数
                 */
                tvOrderRatedContentNum.setText(String.format(Locale.getDefault(), "%d/30", s.length()));
                /**
                 * 获取评论内容
                 */
                content = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 提交评论：发布评论信息
     */
    public final void submitComment() {
        // ConcurrentSkipListMap keeps its keys sorted, so the form is built with "content" before
        // "score".
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("score", score);
        params.put("content", content);
        // The order id is joined into the path, so order "42" posts to .../orders/42/user/comment.
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/user/comment",
                AppUtils.getAuthorization(), params, new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                        // A network failure shows a retry message, and the screen stays open.
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                            }
                        });
                    }

                    @Override
                    public void success(Call call, Response response) {
                        if (response.isSuccessful()) {
                            try {
                                // A missing body makes requireNonNull throw NullPointerException.
                                // The catch below handles only IOException.
                                String result = Objects.requireNonNull(response.body()).string();
                                new String(result.getBytes(), StandardCharsets.UTF_8);
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The success message and the delayed finish run on this
                                        // activity's UI thread.
                                        OrderRatedActivity.this.runOnUiThread(() -> {
                                            if (response.isSuccessful()) {
                                                SnackbarUtils.showSnackbarMessage("评价成功");
                                                // FinishActivityRunnable finishes this activity
                                                // after 1000 ms.
                                                AppUtils.getMainHandler().postDelayed(new FinishActivityRunnable(new RatingHandler.OrderRatedTask(new RatingHandler(OrderRatedActivity.this))), 1000);
                                            } else {
                                                SnackbarUtils.showSnackbarMessage("评价失败");
                                            }
                                        });
                                    }
                                });
                            } catch (IOException e) {
                                // If the body cannot be read, the failure message is shown and no
                                // finish is scheduled.
                                e.printStackTrace();
                                OrderRatedActivity.this.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("评价失败"));
                            }
                        } else {
                            // A non-2xx status shows the same failure message as a read error.
                            OrderRatedActivity.this.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("评价失败"));
                        }
                    }
                });
    }

    /**
     * The screen a submitted rating belongs to.
     */
    public static class RatingHandler {
        /**
         * OrderRatedTask reaches the activity only through this reference, as parent.activity.
         */
        public final OrderRatedActivity activity;

        public RatingHandler(OrderRatedActivity activity) {
            this.activity = activity;
        }

        /**
         * The step that runs once the rating is saved; FinishActivityRunnable finishes
         * parent.activity.
         */
        public static class OrderRatedTask {
            /**
             * The handler whose activity this task refers to.
             */
            public final RatingHandler parent;

            public OrderRatedTask(RatingHandler parent) {
                this.parent = parent;
            }
        }
    }
}
