/*
 * Runs the post-login profile screen where the user sets a nickname, birthday and gender, and can
 * optionally upload an avatar. Tapping the avatar picks and crops an image, then chains
 * `requestUploadToken`, `uploadCropImage` and `saveAvatar`, each step starting the next only after
 * success. The save button checks nickname, birthday and gender and then calls `updateProfile`,
 * which completes login on success. The back key is swallowed, and `birthday` is filled in from
 * outside through the static `setBirthday`.
 */
package com.jalrerel.duoduo.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.SexLoginChoiceActBinding;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import com.hyphenate.chatuidemo.R;
import com.ypx.imagepicker.bean.ImageItem;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import org.greenrobot.eventbus.EventBus;
import g.app.core.model.AuthInfo;
import app.util.EmojiLengthFilter;
import app.login.listener.BirthdayPickListener;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ViewBindings;
import app.ui.helper.UserPrefs;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.activity.ActivityStack;
import app.input.InputUtil;
import app.json.JsonValidator;
import app.toast.SnackbarUtils;
import app.picker.config.PickerConfigImpl;
import app.util.SharedPrefsHelper;
import okhttp3.Response;
import okhttp3.Call;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SexLoginChoiceAct extends BaseActivity {

    /**
     * Returning true consumes every back-key event, both down and up, so the user cannot leave
     * this screen that way. All other keys follow the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public SexLoginChoiceActBinding binding;
    public String uploadType = "images";
    public String uploadToken;
    public String cropPath;
    public String nickname = "";
    /**
     * `maleSelected` and `femaleSelected` use inverted flags: "1" means not selected and "0" means
     * selected. `gender` is "1" for male, "0" for female and empty when neither is chosen.
     */
    public String maleSelected="1";
    public String femaleSelected="1";
    public String gender="";
    public String birthday="";
    public String userId;
    /**
     * This is read once when the activity is constructed; `saveAvatar` uses this copy, while the
     * other requests read the authorization afresh.
     */
    public String accessToken = AppUtils.getAuthorization();
    /**
     * Holds exactly one URL at index 0, the public address of the uploaded avatar. It is rebuilt
     * by each upload.
     */
    public List<String> avatarUrls;
    public HttpClient httpClient;

    /**
     * Must run after `binding` is assigned, because every listener here dereferences it.
     */
    public final void initView() {
        userId = UserPrefs.getId();
        httpClient = HttpClient.getInstance();
        Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(R.drawable.moren)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivIcon);
        binding.ivIcon.setOnClickListener(view -> openImagePicker());
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 限制昵称长度并清理输入内容
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length times two is compared with 20, so up to 10 characters pass. At exactly 10
                // the text is stripped to alphanumerics and stored in `nickname`. Beyond 10, the
                // edit box is reset to the last stored `nickname`. For example, typing an 11th
                // character restores the 10-character value saved at the previous step. The
                // equality checks stop `setText` from re-triggering this method endlessly.
                if (((s.length()) * 2) <= 20) {
                    InputFilter[] filter = {new EmojiLengthFilter(20)};
                    binding.inputEdit.setFilters(filter);
                    if (((s.length()) * 2) == 20) {
                        String temp = s + "";
                        nickname = InputUtil.stripNonAlphanumeric(temp);
                        if (!temp.equals(nickname)) {
                            binding.inputEdit.setText(nickname);
                            binding.inputEdit.setSelection( nickname.length());
                        }
                    }
                } else {
                    String temp =  nickname + "";
                    nickname = InputUtil.stripNonAlphanumeric(temp);
                    if (!s.toString().equals(nickname)) {
                        binding.inputEdit.setText(nickname);
                        binding.inputEdit.setSelection(nickname.length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.status.setOnClickListener(v -> {
            hideKeyboard(this);
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            // `Calendar` months are zero-based, so the earliest selectable date is January 23,
            // 1900. The range ends today and the wheel starts at the current date.
            startDate.set(1900, 0, 23);
            Calendar endDate = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            endDate.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            //时间选择器
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new BirthdayPickListener(this));
            // Only the year, month and day wheels are shown; the three time wheels are off.
            pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            pickerBuilder.isCenterLabel(false);
            pickerBuilder.setDecorView((ViewGroup) null);
            pickerBuilder.setDate(selectedDate);
            pickerBuilder.setRangDate(startDate, endDate);
            pickerBuilder.build().show();
        });
        // Toggles male. Selecting it forces female off. Tapping male again clears `gender`, which
        // blocks saving until a gender is picked.
        binding.maleButton.setOnClickListener(v -> {
            if(maleSelected.equals("1")){
                maleSelected="0";
                femaleSelected="1";
                gender="1";
                binding.maleButton.setBackgroundResource(2131231519);
                binding.femaleButton.setBackgroundResource(2131231514);
            }else{
                maleSelected="1";
                femaleSelected="1";
                gender="";
                binding.maleButton.setBackgroundResource(2131231518);
                binding.femaleButton.setBackgroundResource(2131231514);
            }

        });
        // Mirror of the male toggle with `gender` set to "0". Either way, at most one of the two
        // flags is "0".
        binding.femaleButton.setOnClickListener(v -> {
            if(femaleSelected.equals("1")){
                femaleSelected="0";
                maleSelected="1";
                gender="0";
                binding.femaleButton.setBackgroundResource(2131231515);
                binding.maleButton.setBackgroundResource(2131231518);
            }else{
                femaleSelected="1";
                maleSelected="1";
                gender="";
                binding.femaleButton.setBackgroundResource(2131231514);
                binding.maleButton.setBackgroundResource(2131231518);
            }


        });
        // Checks run in a fixed order: nickname, then birthday, then gender. Only the first
        // missing one is reported. The avatar is not required to save.
        binding.tvSave.setOnClickListener(v -> {
            if(ObjectUtils.isEmpty2(binding.inputEdit.getText().toString())){
                SnackbarUtils.showSnackbarMessage("请输入昵称");
                return;
            }
            if(ObjectUtils.isEmpty2(birthday)){
                SnackbarUtils.showSnackbarMessage("请选择生日");
                return;
            }
            if(ObjectUtils.isEmpty2(gender)){
                SnackbarUtils.showSnackbarMessage("请选择性别");
                return;
            }
            updateProfile();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before `initView` so that the views exist when listeners are
        // attached.
        binding = DataBindingUtil.setContentView(this, R.layout.sex_login_choice_act);
        initView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar config = ImmersionBar.with(this);
        config.fitsSystemWindows(true);
        config.statusBarColor(R.color.white);
        config.init();
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Requests an upload token for the given type. On a successful response with valid JSON it
     * stores the token and starts the file upload. Any other outcome, including `failed`, leaves
     * no upload and shows nothing to the user.
     */
    public final void requestUploadToken(String uploadType) {
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("type", uploadType);
        HttpClient.getInstance().post("https://server.example/api/auth/upload/token", AppUtils.getAuthorization(), params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(body, UploadTokenBean.class)) {
                        UploadTokenBean bean = new Gson().fromJson(body, UploadTokenBean.class);
                        uploadToken = bean.getData().getUpload_token();
                        uploadCropImage();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }
    /**
     * Sends the edit box text as it is now, not the `nickname` field, together with `birthday` and
     * `gender`.
     */
    public final void updateProfile() {
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("nickname",binding.inputEdit.getText().toString());
        params.put("birthday",birthday);
        params.put("gender",gender);
        HttpClient.getInstance().putJson("https://server.example/api/me", AppUtils.getAuthorization(), params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // The callback is moved onto the UI thread of whichever activity is on top. Only a
                // successful response posts the event and completes login; unsuccessful responses are ignored.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(()->{
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(AuthInfo.of("新人优惠券","",""));
                        LoginHelper.completeLogin();
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // Network failures show a retry message on the UI thread.
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("保存失败，请重试"));
            }
        });
    }
    /**
     * Builds the storage key and public URL from the cropped file's name, then uploads the file
     * off the main thread.
     */
    public final void uploadCropImage() {
        avatarUrls = new ArrayList();
        // 建立上传参数
        LogHelper.logInfo(cropPath);
        // Takes the text after the last "/crop_" up to the first dot. For example,
        // ".../crop_ab12.jpg" gives "ab12". If no dot follows, `substring(0, -1)` throws.
        String temp = cropPath.substring(cropPath.lastIndexOf("/crop_") + 6);
        String fileName = temp.substring(0, temp.indexOf("."));
        final File file = new File(cropPath);
        String fieldName = "file";
        HttpClient.KeyValue[] kvs = new HttpClient.KeyValue[1];
        // The storage key and the URL stored in `avatarUrls` share the same path,
        // "app/image/<userId>/<fileName>". This is why the saved avatar URL points at the object
        // just uploaded.
        kvs[0] = new HttpClient.KeyValue("key", "app/image/" + userId + "/" + fileName);
        avatarUrls.add(0, "http://file.server.example/app/image/" + userId + "/" + fileName);
        // 提交上传图片
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // The upload counts as successful only when the response is successful.
                    Response uploaded = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, file, fieldName, kvs[0]);
                    // `uploadSync` may return null, which is treated the same as a failed upload:
                    // `saveAvatar` is not called.
                    if (uploaded != null && uploaded.isSuccessful()) {
                        saveAvatar();
                    }
                }
                es.shutdown();
            }
        });
    }

    /**
     * 保存头像
     */
    public final void saveAvatar() {
        // Stores the uploaded URL as the profile avatar. It relies on `avatarUrls` having been
        // filled by `uploadCropImage` first.
        Map params = new ConcurrentSkipListMap();
        params.put("avatar", avatarUrls.get(0));
        httpClient.putJson("https://server.example/api/me", accessToken, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    LogHelper.logDebug("修改头像成功" + ViewBindings.readResponseBody(response));
                    // The view and preference updates are posted to the UI thread. After a save,
                    // the circular icon shows the new URL and the same URL is kept under the
                    // "avatar" preference.
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(AppUtils.getAppContext()).load(avatarUrls.get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivIcon);
                            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "avatar", avatarUrls.get(0));
                            SnackbarUtils.showSnackbarMessage("头像设置成功");
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * A static accessor that lets code holding an activity reference reach its views.
     */
    public static SexLoginChoiceActBinding getBinding(SexLoginChoiceAct activity) {
        return activity.binding;
    }

    /**
     * The save button refuses to proceed while `birthday` is empty, so a birthday must be
     * delivered through this method.
     */
    public static void setBirthday(SexLoginChoiceAct activity, String birthday) {
        activity.birthday = birthday;
    }

    /**
     * Opens a four-column, image-only picker with no camera, and crops with an 80 margin.
     */
    public final void openImagePicker() {
        PickerConfigImpl config = new PickerConfigImpl();
        MultiPickerBuilder picker = ImagePicker.withMulti(config);
        picker.setColumnCount(4);
        picker.mimeTypes(MimeType.ofImage());
        picker.showCamera(false);
        picker.cropRectMinMargin(80);
        picker.crop(ActivityStack.getInstance().getTopActivity(), new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Only the first picked item is used; its crop path feeds the token, upload and
                // save chain.
                cropPath = items.get(0).getCropUrl();
                requestUploadToken(uploadType);
            }
        });
    }
}
