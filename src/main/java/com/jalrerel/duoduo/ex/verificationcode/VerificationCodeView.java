/*
 * A numeric EditText capped at CODE_LENGTH characters by an input filter. A TextWatcher reports
 * the text to the listener after every edit. Whenever the length equals CODE_LENGTH, it also
 * reports the text as finished. Edits made while no listener is set are not reported later.
 */
package com.jalrerel.duoduo.ex.verificationcode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for an SMS verification code of {@link #CODE_LENGTH} digits. Every change is reported to
 * the listener, and once all digits are typed the whole code is.
 */
public class VerificationCodeView extends AppCompatEditText {
    public static final int CODE_LENGTH = 4;

    public OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer pastes or setText calls are cut to four characters, so the finished check below
        // never sees more.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        // Letter spacing is measured in ems, so 1f puts one text size of space between digits.
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onCodeFinishListener == null) {
                    return;
                }
                String code = s.toString();
                onCodeFinishListener.onCodeChanged(VerificationCodeView.this, code);
                // Fires on each edit that leaves four digits: typing 1234 fires once, and deleting
                // the 4 then typing 5 fires again with 1235.
                if (code.length() == CODE_LENGTH) {
                    onCodeFinishListener.onCodeFinished(VerificationCodeView.this, code);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public interface OnCodeFinishListener {
        void onCodeChanged(View view, String code);

        void onCodeFinished(View view, String code);
    }
}
