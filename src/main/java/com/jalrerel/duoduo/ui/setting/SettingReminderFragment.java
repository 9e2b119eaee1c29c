/*
 * Shows the message reminder settings page with a title bar whose back button leaves this
 * fragment.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;

public class SettingReminderFragment extends BaseFragment implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_reminder;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final View view = getRootView();
        final ImageView back_title_iv = view.findViewById(R.id.back_title);
        final TextView content_title = view.findViewById(R.id.content_title);
        
        content_title.setText("消息提醒设置");
        back_title_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_title:

                // Goes back by popping the top activity's fragment back stack instead of finishing
                // that activity, so the screen under this fragment stays open.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
}
