/*
 * Hosts the chat screen by inflating activity_chat and placing one MessageChatFragment into
 * ll_fragment_container.
 */
package com.jalrerel.duoduo.ui.message;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

public class MessageChatActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //new一个Fragment
        MessageChatFragment fragment = new MessageChatFragment();
        transaction.add(R.id.ll_fragment_container, fragment);
        transaction.commit();
    }
}
