package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chatuidemo.R;

/** The chat screen with one peer, whose IM id comes in the extra "userId". */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.em_chat_container, fragment).commit();
        }
    }
}
