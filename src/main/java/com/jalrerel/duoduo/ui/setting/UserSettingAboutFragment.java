/*
 * Shows the "about us" screen and returns from it. initView3 finds the shared title bar views by
 * id in the root view, sets the title and wires the back icon. A click on that icon pops the back
 * stack of the top activity.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;

public class UserSettingAboutFragment extends BaseFragment implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // Views are looked up by hand here rather than bound with annotations.
        View rootView = getRootView();
        ImageView back =  rootView.findViewById(R.id.material_five_tab_home_backtop);
        TextView title = rootView.findViewById(R.id.material_Five_tab_homeTitle);
        title.setText("关于我们");
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The only listener is the back icon, so any click pops the last back-stack entry. That
        // returns to the settings screen when this fragment was added with addToBackStack.
        ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
    }
}
