/*
 * Collects a new user's nickname, birthday and gender, checks them, and sends them in one PUT
 * request to the profile endpoint before opening MainActivity. The avatar follows its own chain. A
 * tap asks for storage permission, opens a cropping image picker and asks for confirmation in a
 * dialog. It then fetches an upload token, uploads the cropped file on a background thread, and
 * finally PUTs the resulting URL and shows it. avatarPath, uploadToken and avatarUrls carry state
 * between these steps, so each step relies on the one before it having set its field.
 */
package com.jalrerel.duoduo.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.R;
import com.ypx.imagepicker.bean.ImageItem;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.UserPrefs;
import app.input.InputUtil;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import app.toast.SnackbarUtils;
import app.screen.AppUtils;
import app.core.lib.util.text.TextValidator;
import app.activity.ActivityStack;
import app.picker.config.PickerConfigImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.Call;

public class PerfectInfoActivity extends BaseActivity {

    @BindView(R.id.perfect_info_avatar)
    public ImageView perfectInfoAvatar;
    @BindView(R.id.ll_perfect_info_avatar)
    public LinearLayout llPerfectInfoAvatar;
    @BindView(R.id.perfect_info_nick)
    public EditText perfectInfoNick;
    @BindView(R.id.perfect_info_birthday)
    public TextView perfectInfoBirthday;
    @BindView(R.id.perfect_info_male)
    public TextView perfectInfoMale;
    @BindView(R.id.perfect_info_female)
    public TextView perfectInfoFemale;
    @BindView(R.id.perfect_info_enter)
    public TextView perfectInfoEnter;
    /**
     * Built by initBirthdayPicker during onCreate, then shown again on each birthday tap.
     */
    public TimePickerView datePicker;
    /**
     * Sent as the type of the upload token request; the token callback compares the type against
     * this value to decide whether to start the avatar upload.
     */
    public String imageDir = "images";//上传类型
    public String avatarPath;//头像本地路径
    /**
     * Recreated by uploadAvatar; index 0 holds the public URL that updateAvatar sends and then
     * loads into the avatar view.
     */
    public ArrayList<String> avatarUrls;//修改头像的网络url
    /**
     * Set by the token request callback and read by uploadAvatar, which that callback starts only
     * after assigning it.
     */
    public String uploadToken;
    /**
     * Read once when the activity object is constructed; every request on this screen uses these
     * captured values.
     */
    public String token = AppUtils.getToken();//用户授权token
    public String userId = UserPrefs.getId();//用户userId
    /**
     * Stays null until a date is picked; validateAndSubmit refuses to save while it is empty.
     */
    public String birthday;//生日
    public String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};//存储权限组

    public final void initView() {
        // Shows the default avatar cropped to a circle until an uploaded one replaces it.
        Glide.with(AppUtils.getContext()).load(R.mipmap.avatar_default_man).circleCrop().into(perfectInfoAvatar);
        perfectInfoNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below re-enters this callback; the equals check lets the rewrite stop
                // once stripping changes nothing, and setSelection keeps typing at the end.
                String beforeModify = "" + s;
                String afterModify = InputUtil.stripNonAlphanumeric(beforeModify);
                if (!beforeModify.equals(afterModify)) {
                    perfectInfoNick.setText(afterModify);
                    perfectInfoNick.setSelection(afterModify.length());//保持光标在最后方
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initBirthdayPicker();
    }


    /**
     * 上传完善资料
     */
    public final void saveProfile() {
        // Male maps to "1"; anything else, including neither option being selected, maps to "0".
        String gender;
        if (perfectInfoMale.isSelected()) {
            gender = "1";
        } else {
            gender = "0";//默认值 女性
        }
        // ConcurrentSkipListMap throws NullPointerException on a null value, so this relies on
        // validateAndSubmit having already required a birthday; the map also orders the keys as
        // birthday, gender, nickname.
        Map<String, String> map = new ConcurrentSkipListMap<>();
        map.put("nickname", "" + perfectInfoNick.getText());
        map.put("birthday", birthday);
        map.put("gender", gender);
        HttpClient.getInstance().putJson("https://server.example/api/me", token, map, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Only a successful status moves on to MainActivity and closes this screen; other
                // statuses leave the user here with no message.
                if (response.isSuccessful()) {
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // The snackbar is posted through runOnUiThread so that it is shown from the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("保存失败，请检查网络后重试");
                    }
                });
            }
        });
    }


    @Override
    public void onBackPressed() {
        // After the normal back handling, the login flag is cleared and, if the chat client
        // reports an earlier login, that session is logged out too.
        super.onBackPressed();
        MainActivity.clearLoginFlag();
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true);//登出并解绑deviceToken
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        // Binding has to happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.ll_perfect_info_avatar, R.id.perfect_info_birthday, R.id.perfect_info_male, R.id.perfect_info_female, R.id.perfect_info_enter})
    public void onViewClicked(View view) {
        // Male and female act as a pair: selecting one clears the other, and tapping the one
        // already selected changes nothing.
        switch (view.getId()) {
            case R.id.ll_perfect_info_avatar://选择头像，需要权限判断
            {
                requestStoragePermission();
            }
            break;
            case R.id.perfect_info_birthday://生日选择器
            {
                datePicker.show(view);
            }
            break;
            case R.id.perfect_info_male://性别男
            {
                if (!perfectInfoMale.isSelected()) {
                    perfectInfoMale.setSelected(true);
                    perfectInfoFemale.setSelected(false);
                }
            }
            break;
            case R.id.perfect_info_female://性别女
            {
                if (!perfectInfoFemale.isSelected()) {
                    perfectInfoFemale.setSelected(true);
                    perfectInfoMale.setSelected(false);
                }
            }
            break;
            case R.id.perfect_info_enter://确定 验证输入值合理
            {
                validateAndSubmit();
            }
            break;

        }
    }

    /**
     * Checks run in order and stop at the first failure: empty nickname, then nickname with
     * special characters, then missing birthday; only input that passes all three reaches
     * saveProfile.
     */
    public final void validateAndSubmit() {
        if (ObjectUtils.isEmpty2("" + perfectInfoNick.getText())) {
            SnackbarUtils.showSnackbarMessage("你还没有输入昵称~");
        } else if (ObjectUtils.isNotEmpty("" + perfectInfoNick.getText()) && TextValidator.hasSpecialChars("" + perfectInfoNick.getText())) {
            SnackbarUtils.showSnackbarMessage("昵称中不能含有特殊字符~");
        } else if (ObjectUtils.isEmpty2(birthday)) {
            LogHelper.logDebug("perfectInfoNick" + perfectInfoNick.getText() + "perfectInfoNick");
            SnackbarUtils.showSnackbarMessage("你还没有选择生日~");
        } else {
            saveProfile();
        }
    }

    /**
     * 请求存储权限
     */
    public final void requestStoragePermission() {
        // Both storage permissions are requested together, and only a full grant opens the picker.
        XXPermissions permissionRequest = XXPermissions.with(ActivityStack.getInstance().getTopActivity());
        permissionRequest.permission(storagePermissions);
        permissionRequest.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> list, boolean mGranted) {
                if (mGranted) {
                    openImagePicker();
                } else {
                    ToastUtils.showToast("获取权限成功，部分权限未正常授予");
                }
            }

            @Override
            public void noPermission(List<String> list, boolean doNotAskAgain) {
                // A permanent refusal sends the user straight to the app's permission settings; an
                // ordinary refusal shows a message and then opens the same page through
                // openAppSettings.
                if (doNotAskAgain) {
                    SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());
                } else {
                    SnackbarUtils.showSnackbarMessage("获取权限失败");
                    openAppSettings();
                }
            }
        });
    }

    /**
     * 上传头像
     *
     */
    public final void uploadAvatar() {
        // Runs from the token callback, after uploadToken is set and after the picker has stored
        // avatarPath.
        avatarUrls = new ArrayList<>();
        LogHelper.logDebug(avatarPath);
        // Takes the text after the last "/crop_" (six characters skipped) up to its first dot:
        // ".../crop_1234.jpg" gives "1234". If the name has no dot, indexOf returns -1 and
        // substring throws StringIndexOutOfBoundsException.
        String imageName = avatarPath.substring(avatarPath.lastIndexOf("/crop_") + 6);
        LogHelper.logDebug(imageName.substring(0, imageName.indexOf(".")));
        imageName = imageName.substring(0, imageName.indexOf("."));
        File[] files = new File[]{new File(avatarPath)};
        String[] fileKeys = new String[]{"file"};
        // The storage key and the public URL below are built from the same
        // app/image/<userId>/<name> path.
        HttpClient.KeyValue[] orderedKeyValues = new HttpClient.KeyValue[]
                {
                        new HttpClient.KeyValue("key", "app" + "/image" + "/" + userId + "/" + imageName),
                };
        avatarUrls.add(0, "http://file.server.example/app" + "/image" + "/" + userId + "/" + imageName);
        LogHelper.logDebug("" + avatarUrls.get(0));
        // uploadSync blocks, so it runs on a fresh single-thread executor that shuts itself down
        // when done; updateAvatar is therefore called from that background thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // updateAvatar runs only when the upload response is successful. Otherwise
                    // nothing further happens.
                    if (HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, files[0], fileKeys[0], orderedKeyValues[0]).isSuccessful()) {
                        LogHelper.logDebug("上传成功");
                        updateAvatar();
                    }
                }
                executor.shutdown();
            }
        });
    }


    public final void updateAvatar() {
        // The body holds just the avatar URL that uploadAvatar stored at index 0.
        Map<String, String> map = new ConcurrentSkipListMap<String, String>();
        map.put("avatar", "" + avatarUrls.get(0));
        HttpClient.getInstance().putJson("https://server.example/api/me", token, map, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {

                    LogHelper.logDebug("修改头像成功" + new String(response.message().getBytes(), StandardCharsets.UTF_8));
                    // Glide's into() and the snackbar need the UI thread, so the view update is
                    // posted to the top activity's UI thread.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogHelper.logDebug("netImagePath" + avatarUrls.get(0));
                            Glide.with(AppUtils.getContext()).load(avatarUrls.get(0)).circleCrop().into(perfectInfoAvatar);
                            SnackbarUtils.showSnackbarMessage("设置头像成功");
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
     * 请求指定的token/自定义上传空间
     */
    public final void requestUploadToken(String type) {
        //将要post的内容字符串形式
        Map<String, String> map = new ConcurrentSkipListMap<String, String>();
        map.put("type", type);
        HttpClient.getInstance().postJsonWithAuth("https://server.example/api/auth/upload/token", token, map, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // requireNonNull means a successful status with no body throws
                    // NullPointerException here instead of parsing.
                    String responseStr = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    UploadTokenBean uploadTokenBean = new Gson().fromJson(responseStr, UploadTokenBean.class);
                    uploadToken = uploadTokenBean.getData().getUpload_token();
                    // Only the images type leads on to the avatar upload; any other type just
                    // stores the token.
                    if (type.equals(imageDir)) {
                        uploadAvatar();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("上传头像失败，请检查网络后重试");
                    }
                });
            }
        });
    }

    /**
     * 日期选择器
     */
    public final void initBirthdayPicker() {
        // The picked date is formatted as yyyy-MM-dd, stored in birthday and shown in the birthday
        // field.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthday = formatDate(date);
                perfectInfoBirthday.setText(birthday);
            }
        });
        pvTime.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date mDate) {
            }
        });
        // Shows the year, month and day wheels and hides the hour, minute and second wheels.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isDialog(true);
        pvTime.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        pvTime.setItemVisibleCount(5);
        pvTime.setLineSpacingMultiplier(2.0F);
        pvTime.isAlphaGradient(true);
        pvTime.setBgColor(AppUtils.getColor(com.hyphenate.easeui.R.color.duoduo_bg));
        pvTime.setSubmitColor(AppUtils.getColor(com.hyphenate.easeui.R.color.colorBlue_main));
        pvTime.setCancelColor(AppUtils.getColor(com.hyphenate.easeui.R.color.colorBlue_main));

        // build turns these settings into the picker that the birthday click shows; the dialog is
        // then restyled to span the full width at the bottom of the screen.
        datePicker = pvTime.build();
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 打开系统设置页面
     */
    public final void openAppSettings() {
        XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());
    }

    public final void openImagePicker() {
        // Four columns, images only, no camera tile, and a crop frame kept at least 80 from the
        // edges; the first picked item's path becomes avatarPath before the confirm dialog opens.
        MultiPickerBuilder pickerBuilder = ImagePicker.withMulti(new PickerConfigImpl());
        pickerBuilder.setColumnCount(4);
        pickerBuilder.mimeTypes(MimeType.ofImage());
        pickerBuilder.showCamera(false);
        pickerBuilder.cropRectMinMargin(80);
        pickerBuilder.crop(ActivityStack.getInstance().getTopActivity(), new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                avatarPath = items.get(0).path;
                showAvatarDialog();
            }
        });

    }

    /**
     * 弹出对话框确定修改头像
     */
    public final void showAvatarDialog() {
        // Confirming starts the token request that leads to the upload; cancel has no listener, so
        // nothing follows it.
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity())
                .asConfirm("", "确定上传该图片作为你的头像吗？",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestUploadToken(imageDir);
                            }
                        }, null, false)
                .bindLayout(R.layout.pop_confirm_correct)
                .show();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content out from under the status bar and paints the bar white.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    /**
     * 将日期选择器回调的date转成String格式
     */
    public final String formatDate(Date date) {
        String dateMillis = "choice date millis: " + date.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // A date of 7 March 1995 gives "1995-03-07", with Latin digits in every locale.
        return dateFormat.format(date);
    }
}
