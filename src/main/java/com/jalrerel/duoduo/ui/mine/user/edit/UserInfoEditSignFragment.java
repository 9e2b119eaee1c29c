/*
 * Lets the user edit their signature and upload it. onCreateView inflates the layout and calls
 * initView, which fills the input from UserPrefs.getSign. A TextWatcher keeps currentSign, the
 * character count, the clear button and the save colour in step with the text. Save sends only
 * when currentSign is non-empty and differs from originalSign; success shows a snackbar and pops
 * the back stack, failure shows a snackbar. Back pops the back stack, and the clear button empties
 * the input.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.easeui.R;

import app.net.http.HttpClient;
import app.activity.ActivityStack;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class UserInfoEditSignFragment extends BaseFragment implements View.OnClickListener {
    
    public View contentView;//View
    public String originalSign, currentSign;
    public EditText signEditText;
    public TextView countView;
    public ImageView clearButton;
    public TextView saveButton;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_edit_sign;
    }
    
    /**
     * Overridden so the layout is inflated and wired here rather than through initView3.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set before initView, since every lookup goes through it.
        contentView = inflater.inflate(getLayoutId(), container, false);
        initView();
        return contentView;
    }
    
    /**
     * Left empty because all setup happens in initView, called from onCreateView.
     */
    @Override
    public void initView3(Bundle savedInstanceState) {
    
    }
    
    public final void initView() {
        ImageView back_title = contentView.findViewById(R.id.back_title);
        TextView content_title = contentView.findViewById(R.id.content_title);
        saveButton = contentView.findViewById(R.id.save_title);
    
        content_title.setText("签名");
        saveButton.setText("保存");
        // The second-level colour marks save as inactive; onTextChanged switches it to the
        // first-level colour once the text differs from originalSign.
        saveButton.setTextColor(getResources().getColor(R.color.textColor_two_level));
    
        back_title.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        
        signEditText = contentView.findViewById(R.id.et_user_info_edit_sign_input);
        countView = contentView.findViewById(R.id.et_user_info_edit_sign_count);
        clearButton = contentView.findViewById(R.id.btn_user_info_edit_sign_clear);
    
        // Hidden until the text is non-empty and differs from the saved signature.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(this);
    
        // The input is prefilled before the TextWatcher is added, so the prefill does not update
        // currentSign; it stays null until the user edits, and save then shows the prompt.
        originalSign = UserPrefs.getSign();
        if (ObjectUtils.isNotEmpty(originalSign)) {
            signEditText.setText(originalSign);
            signEditText.setSelection(originalSign.length());
            // The count shows the prefilled length, e.g. "hello" shows "5".
            countView.setText(originalSign.length() + "");
        }
    
        signEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilt from the EditText on every change, so it matches the full current text.
                currentSign = signEditText.getText().toString();
                countView.setText(String.format(Locale.getDefault(), "%d", currentSign.length()));
            
                // Example: with originalSign "hi", typing back to "hi" hides the clear button and
                // dims save again, and so does an empty field.
                if (currentSign.length() == 0 || currentSign.equals(originalSign)) {
                    clearButton.setVisibility(View.INVISIBLE);
                    saveButton.setTextColor(getResources().getColor(R.color.textColor_two_level));
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    saveButton.setTextColor(getResources().getColor(R.color.textColor_one_level));
                }
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
    
    }
    
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                // Back pops the fragment back stack of the top activity instead of finishing it.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.save_title:
                // Blocks both an unchanged signature and an empty or null one.
                if (ObjectUtils.isNotEmpty(currentSign) && !currentSign.equals(originalSign)) {
                    Map<String, String> params = new ConcurrentSkipListMap<>();
                    params.put("sign", currentSign);
                    // The token comes from UserPrefs, and only the sign field is sent.
                    HttpClient.getInstance().putJson("https://app.example/api/me", UserPrefs.getAuthorization(), params, new HttpClient.ResponseCallback() {
                        @Override
                        public void success(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SnackbarUtils.showSnackbarMessage("签名修改成功");
                                        // Leaves the edit screen only after the server has
                                        // accepted the change.
                                        ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                                    }
                                });
                            } else {
                                // A non-successful status is sent to failed with its code, and the
                                // user sees the same failure snackbar either way.
                                failed(call, new IOException("HTTP " + response.code()));
                            }
                        }
        
                        @Override
                        public void failed(Call call, IOException e) {
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SnackbarUtils.showSnackbarMessage("签名修改失败");
                                }
                            });
                        }
                    });
                } else {
                    SnackbarUtils.showSnackbarMessage("你还没有输入新的签名~");
                }
                break;
            case R.id.btn_user_info_edit_sign_clear:
                // Setting empty text fires onTextChanged with length 0, which hides this button,
                // dims save and sets currentSign to "".
                signEditText.setText("");
                break;
        }
    }
}
