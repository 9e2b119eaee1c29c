/*
 * Drives the message tab: a titled header with a follows button, two summary rows for
 * notifications and orders, and an embedded ConversationListFragment. initView wires the clicks,
 * inserts a status-bar spacer, registers messageListener with the chat SDK and attaches the
 * conversation list; onDestroyView removes the listener again. initData sends two independent
 * authenticated requests whose first result fills each summary row, or shows "暂无消息" when the list
 * is empty. The four row TextViews are assigned by MessageFragment_ViewBinding, and
 * messageListener refreshes conversationFragment on each batch of incoming messages.
 */
package com.jalrerel.duoduo.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.message.NotificationBean;
import com.jalrerel.duoduo.entry.message.OrderMessageBean;
import com.jalrerel.duoduo.ui.message.notification.MessageNotificationActivity;
import com.jalrerel.duoduo.ui.message.order.MessageOrderActivity;
import com.jalrerel.duoduo.ui.mine.follows.FollowsActivity;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

import app.activity.ActivityStack;
import app.date.DateUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MessageFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;
    /**
     * These four views are set by MessageFragment_ViewBinding's constructor and cleared to null by
     * its unbind.
     */
    @BindView(R.id.tv_message_notification_content)
    public TextView tvMessageNotificationContent;
    @BindView(R.id.tv_message_notification_time)
    public TextView tvMessageNotificationTime;
    @BindView(R.id.tv_message_order_content)
    public TextView tvMessageOrderContent;
    @BindView(R.id.tv_message_order_time)
    public TextView tvMessageOrderTime;

    /**
     * Both fields are assigned in initConversationList; messageListener calls refresh on
     * conversationFragment.
     */
    public FragmentTransaction childTransaction;
    public ConversationListFragment conversationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener pairs it with the add in initView, so the SDK stops calling into
        // this fragment once its views are gone.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        rootView = getRootView();
        //设置标题
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_message_title);
        ImageView ivFollows = (ImageView) rootView.findViewById(R.id.iv_follows);
        tvTitle.setText("消息");
        //跳转到好友列表界面
        ivFollows.setOnClickListener(this);
        //设置点击事件
        RelativeLayout notification = (RelativeLayout) rootView.findViewById(R.id.rl_message_notification);
        RelativeLayout order = (RelativeLayout) rootView.findViewById(R.id.rl_message_order);
        notification.setOnClickListener(this);
        order.setOnClickListener(this);

        //添加状态栏高度视图
        addStatusBarPadding();
        //注册消息回调函数
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        //添加聊天对话列表
        initConversationList();
    }
    /**
     * 添加状态栏高度视图
     */
    public final void addStatusBarPadding() {
        // Inserts a white view at index 0 whose height equals the status bar height, pushing the
        // header down below the status bar.
        LinearLayout ll_container = (LinearLayout) rootView.findViewById(R.id.ll_container);
        View statusBar = new View(AppUtils.getAppContext());
        // 设置状态栏的背景颜色
        statusBar.setBackgroundColor(0xffffffff);
        // 创建一个ViewGroup.LayoutParams对象，用来指定statusBar的高度和宽度
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext())
        );
        // 将statusBar添加到linearLayout的第一个位置
        ll_container.addView(statusBar, 0, params);
    }
    public final void initConversationList(){
        conversationFragment = new ConversationListFragment();
        childTransaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any fragment already in fl_fragment, so a repeated call does not stack
        // a second list.
        childTransaction.replace(R.id.fl_fragment, conversationFragment).commit();
    }
    /**
     * call http to update back to fragment
     */
    @Override
    public void initData() {
        super.initData();

        // The two requests run independently and may finish in either order; each updates only its
        // own row.
        HttpClient.getInstance().getWithAuth("https://service.example/api/order/operation",
                UserPrefs.getAuthorization(),
                new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String responseBody = ViewBindings.readResponseBody(response);
                            // A body that JsonValidator rejects for the bean class is dropped,
                            // leaving the order row unchanged.
                            if (JsonValidator.isValidJson(responseBody, OrderMessageBean.class)) {
                                OrderMessageBean orderMessageBean = new Gson().fromJson(responseBody, OrderMessageBean.class);
                                AppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the newest entry, index 0, is shown; created_at is
                                        // turned into a string before relative Chinese formatting.
                                        if(orderMessageBean.getData().size() > 0){
                                            tvMessageOrderContent.setText(orderMessageBean.getData().get(0).getDescribe());
                                            String datetime = DateUtils.formatRelativeCn(orderMessageBean.getData().get(0).getCreated_at() + "");
                                            tvMessageOrderTime.setText(datetime);
                                        }else{
                                            tvMessageOrderContent.setText("暂无消息");
                                            tvMessageOrderTime.setText("");
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // A network failure is ignored and the row keeps its previous text.
                    @Override
                    public void failed(Call call, IOException e) {}
                }
        );

        HttpClient.getInstance().getWithAuth("https://service.example/api/my/notifications",
                UserPrefs.getAuthorization(),
                new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String responseBody = ViewBindings.readResponseBody(response);
                            if (JsonValidator.isValidJson(responseBody, NotificationBean.class)) {
                                NotificationBean notificationBean = new Gson().fromJson(responseBody, NotificationBean.class);
                                AppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(notificationBean.getData().size() > 0){
                                            String type = notificationBean.getData().get(0).getType();
                                            // A type containing "ollow" shows "<nickname>关注了你" and
                                            // one containing "raise" shows the like text; any
                                            // other type leaves the content text as it was but
                                            // still updates the time.
                                            if(type.contains("ollow")){
                                                tvMessageNotificationContent.setText(notificationBean.getData().get(0).getData().getNickname() + "关注了你");
                                            }else if(type.contains("raise")){
                                                tvMessageNotificationContent.setText(notificationBean.getData().get(0).getData().getNickname() + "点赞了你的动态");
                                            }
                                            String datetime = DateUtils.formatRelativeCn(notificationBean.getData().get(0).getCreated_at() + "");
                                            tvMessageNotificationTime.setText(datetime);
                                        }else{
                                            tvMessageNotificationContent.setText("暂无消息");
                                            tvMessageNotificationTime.setText("");
                                        }
                                    }
                                });
                            }
                        }
                    }
                    @Override
                    public void failed(Call call, IOException e) {}
                }
        );
    }

    @Override
    public void onClick(View v) {
        // The top activity is used as the context for all three launches.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        switch (v.getId()){
            case R.id.iv_follows:
                Intent intent = new Intent(activity, FollowsActivity.class);
                // Passes flag 0 to FollowsActivity under "follows_fans_flag".
                intent.putExtra("follows_fans_flag", 0);
                startActivity(intent);
                break;
            case R.id.rl_message_notification:
                startActivity(new Intent(activity, MessageNotificationActivity.class));
                break;
            case R.id.rl_message_order:
                startActivity(new Intent(activity, MessageOrderActivity.class));
                break;
        }
    }

    /**
     * Only onMessageReceived acts; the other callbacks are left empty, so reads, deliveries,
     * recalls and changes trigger nothing here.
     */
    public EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // 收到消息时执行

            // 遍历消息内容
            for (EMMessage message : messages) {
                // 使消息设备振动以及播放声音
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            // 刷新对话列表
            conversationFragment.refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // 新的cmd消息到来时执行
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // 消息阅读结果时执行
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            // 消息送达结果时执行
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // 消息撤回结果执行
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            // 消息变化结果执行
        }
    };

}
