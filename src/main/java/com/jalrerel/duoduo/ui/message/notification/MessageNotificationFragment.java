/*
 * Displays a notifications screen that only ever shows its empty state. initView wires the back
 * button, sets a fixed title, and configures a StatusView with an empty-state text, color and
 * image before showing it empty. Clicks are wrapped in an AspectJ join point and go through
 * ClickInterceptor. handleClick reacts only to the back button, by finishing the top activity. The
 * static initializer sets clickJoinPoint before any click.
 */
package com.jalrerel.duoduo.ui.message.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import app.core.main.ui.message.notification.MessageNotificationClickClosure;
import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;

import g.aspect.click.ClickInterceptor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageNotificationFragment extends BaseFragment implements View.OnClickListener{
    @Override
    public void initView(Bundle savedInstanceState) {
        View rootView = this.getRootView();

        // The view ids come from the app's own R class, while the text color passed to
        // setTextColor comes from the easeui R imported here.
        ImageView backButton = (ImageView) rootView.findViewById(com.jalrerel.duoduo.R.id.back_button);
        TextView titleText = (TextView) rootView.findViewById(com.jalrerel.duoduo.R.id.title_text);

        backButton.setOnClickListener(this);
        titleText.setText("系统通知");

        StatusView statusView = (StatusView) rootView.findViewById(com.jalrerel.duoduo.R.id.container_notification);
        // The config is built and set before showEmpty, so the empty state uses this text, color
        // and image.
        StatusViewConfig.Builder builder = new StatusViewConfig.Builder();
        builder.setText("暂无消息");
        builder.setTextColor(R.color.textColor_two_level);
        builder.setImage(com.jalrerel.duoduo.R.drawable.bg_list_null_view);
        statusView.setConfig(builder.build());
        statusView.showEmpty();
    }

    /**
     * One static part describes onClick for every click on this class. ajc$preClinit fills it
     * during class initialization.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MessageNotificationFragment.java", MessageNotificationFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ui.message.notification.MessageNotificationFragment", "android.view.View", "v", "", "void"), 48);
    }

    @Override
    public void onClick(final View v) {
        try {
            // This fragment is recorded as both this and target, and the clicked view as the
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new MessageNotificationClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only back_button has a case; any other id passes through with no effect. It finishes the top
     * activity in ActivityStack, which may differ from this fragment's host.
     */
    public static final void handleClick(MessageNotificationFragment messageNotificationFragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case com.jalrerel.duoduo.R.id.back_button:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
        }
    }

    /**
     * Overrides BaseFragment's getLayoutId with the notification screen layout.
     */
    @Override
    public int getLayoutId() {
        return com.jalrerel.duoduo.R.layout.fragment_message_notification;
    }

    // Rethrows checked throwables from the advice call without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
