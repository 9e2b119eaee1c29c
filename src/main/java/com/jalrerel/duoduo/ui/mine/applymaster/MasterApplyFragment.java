/*
 * Lets a user apply as a master for one game by uploading a skill image and submitting its URL.
 * The game comes from a sticky MessageEvent whose bundle is stored before initView reads
 * game_name. Tapping the image opens a crop picker, then a confirm dialog. Confirming fetches an
 * upload token, which starts uploadImage on a one-thread executor that sends the file to Qiniu
 * and, on success, sets uploadResponse and shows the remote image. Submit goes ahead only once
 * localImagePath and uploadResponse are both set; it posts the image URL and replaces the screen
 * with MasterReviewFragment.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import app.picker.config.PickerConfigImpl;
import com.jalrerel.duoduo.entry.MessageEvent;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.ypx.imagepicker.bean.ImageItem;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MasterApplyFragment extends BaseFragment implements View.OnClickListener {

    public ImageView backButton;
    public TextView statusText;
    public TextView submitButton;
    public RoundCornerImageView skillImageView;
    public TextView hintText;
    public View rootView;

    /**
     * Acts as the upload-finished flag: it is cleared on each new pick, set by a successful upload
     * and checked by submit.
     */
    public Response uploadResponse;
    /**
     * Rebuilt by each uploadImage call. It holds a single URL at index 0, the one shown and
     * submitted.
     */
    public ArrayList<String> uploadedImageUrls;
    /**
     * Path of the cropped file from the picker; uploadImage needs it to contain "/crop_" and a "."
     * to derive the file name.
     */
    public String localImagePath;
    public String uploadToken;
    /**
     * Bundle of the last sticky MessageEvent; game_name and game_id are read from it.
     */
    public Bundle eventBundle;

    /**
     * Sent as the token type and compared in the token callback to decide that an image upload
     * follows.
     */
    public String uploadType = "images";
    /**
     * Both values are read from shared preferences once, when the fragment is constructed, with
     * empty defaults.
     */
    public String userId = "" + SharedPrefsHelper.getValue(AppUtils.getContext(), "id", "");
    public String authHeader = "" + SharedPrefsHelper.getValue(AppUtils.getContext(), "Authorization", "");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Registering first matters: EventBus delivers the last sticky MessageEvent to a sticky
        // POSTING subscriber during register, so eventBundle is set before initView reads it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView, guarded so unregister runs only for a
        // registered instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Each later MessageEvent replaces the stored bundle.
        eventBundle = messageEvent.bundle;
    }

    /**
     * Left empty because onCreateView here inflates the layout and calls the no-argument initView
     * itself.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master_apply;
    }

    /**
     * UI初始化
     */
    public final void initView() {
        backButton = rootView.findViewById(R.id.iv_back_button);
        statusText = rootView.findViewById(R.id.tv_status);

        statusText.setText("审核中");

        backButton.setOnClickListener(this);

        skillImageView = rootView.findViewById(R.id.iv_skill_image);
        hintText = rootView.findViewById(R.id.tv_hint);
        submitButton = rootView.findViewById(R.id.tv_submit);

        // If no sticky event was delivered, eventBundle is null and this line throws
        // NullPointerException; the stored value must be a String or the cast fails.
        String gameName = (String) eventBundle.get("game_name");
        statusText.setText(gameName);

        skillImageView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 从相册/拍照选择并获取到本地地址
     */
    public final void pickImage() {
        // Multi-select picker limited to images, shown in four columns, with its crop result kept
        // out of DCIM; the crop screen opens on the top activity.
        MultiPickerBuilder picker = ImagePicker.withMulti(new PickerConfigImpl());
        picker.setColumnCount(4);
        picker.mimeTypes(MimeType.ofImage());
        picker.cropSaveInDCIM(false);
        picker.cropRectMinMargin(0);
        picker.setCropRatio(0, 0);
        picker.crop(ActivityStack.getInstance().getTopActivity(), new OnImagePickCompleteListener() {

            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Only the first picked item is used.
                localImagePath = items.get(0).path;
                // Clearing the flag makes submit answer "please wait" until this new image is
                // uploaded.
                uploadResponse = null;
                openConfirmDialog();
            }
        });
    }

    public final void openConfirmDialog() {
        // Cancel has no listener, so only confirm leads to the token request and upload.
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("", "确定上传该图片吗？", "取消", "确定",
                new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestUploadToken(uploadType);
                            }
                        }
                , null, false).bindLayout(R.layout.dialog_title_cancel_confirm).show();
    }

    /**
     * 上传图片到七牛
     */
    public final void uploadImage() {
        uploadedImageUrls = new ArrayList<>();

        LogHelper.logDebug(localImagePath);

        // For a path ending in /crop_1700.jpg, the name starts after "/crop_" (6 chars) and stops
        // before the first ".", giving 1700. A path with no "." after that point throws
        // StringIndexOutOfBoundsException.
        String fileNameOrigin = localImagePath.substring(localImagePath.lastIndexOf("/crop_") + 6);
        String fileName = fileNameOrigin.substring(0, fileNameOrigin.indexOf("."));

        LogHelper.logDebug(fileName);

        File file = new File(localImagePath);
        // The storage key app/image/<userId>/<fileName> is sent as the key parameter and also
        // forms the public URL below.
        String key = "app/image/" + userId + "/" + fileName;
        String type = "file";
        HttpClient.KeyValue param = new HttpClient.KeyValue("key", key);

        // The URL is recorded before the upload runs; the submit gate, not this list, tells
        // whether the file is there.
        uploadedImageUrls.add(0, "http://file.app-server.example/" + key);

        LogHelper.logDebug("" + uploadedImageUrls.get(0));

        // Keeps this call's list so that, after the upload, an identity check can tell whether a
        // newer uploadImage has replaced it.
        ArrayList<String> urls = uploadedImageUrls;
        // A new executor per upload runs the blocking request off the calling thread and is shut
        // down once its task ends.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {

            @Override
            public void run() {
                synchronized (this) {
                    // Blocks the worker until the upload host answers; the token, the file, type
                    // "file" and the key parameter go with the request.
                    Response response = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, file, type, param);

                    LogHelper.logDebug(response.message());

                    // The image and success toast appear only if the upload response is successful.
                    // View updates are posted to the current activity's UI thread.
                    if (response.isSuccessful()) {
                        // Only the upload whose list is still current sets the flag, so a slower
                        // earlier upload cannot mark a newer pick as done.
                        if (urls == uploadedImageUrls) {
                            uploadResponse = response;
                        }
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                ToastUtils.showToast("上传认证图片成功~");
                                Glide.with(AppUtils.getContext()).load(uploadedImageUrls.get(0)).into(skillImageView);
                                hintText.setVisibility(View.GONE);
                            }
                        });
                        LogHelper.logDebug("上传成功");
                    }
                }
                // Shutting down lets the executor's only thread finish once this task returns.
                singleThreadExecutor.shutdown();
            }
        });
    }

    /**
     * 请求上传token
     */
    public final void requestUploadToken(final String type) {
        String url = "https://app-server.example/api/auth/upload/token";
        // The form parameters here are a single entry, type.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("type", type);
        HttpClient.getInstance().post(url, authHeader, params, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read once, decoded as UTF-8 and mapped by Gson; the token is
                    // taken from its data object.
                    String receivedJson = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    UploadTokenBean uploadTokenBean = new Gson().fromJson(receivedJson, UploadTokenBean.class);
                    // Stored in a field because uploadImage reads it from its worker thread.
                    uploadToken = uploadTokenBean.getData().getUpload_token();

                    // Only the image type starts the upload. It is called from this network
                    // callback, and uploadImage hands the blocking work to a new executor.
                    if (type.equals(uploadType)) {
                        uploadImage();
                    }
                } else {
                    // A non-success status and a transport failure show the same toast.
                    showToastOnUi("获取上传凭证失败");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                showToastOnUi("获取上传凭证失败");
            }
        });
    }

    /**
     * 提交
     */
    public final void submitApplication() {
        // The game id from the event bundle ends the URL; a missing id is appended as "null".
        String url = "https://app-server.example/api/master/apply/games/" + eventBundle.get("game_id");
        Map<String, String> params = new ConcurrentSkipListMap<>();
        // Submits the URL built for the latest upload; onClick reaches here only after
        // uploadResponse is set.
        params.put("skill_image", uploadedImageUrls.get(0) + "");
        HttpClient.getInstance().post(url, authHeader, params, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    LogHelper.logDebug("修改头像成功" + new String(response.body().string().getBytes(), StandardCharsets.UTF_8));
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            LogHelper.logDebug("netImagePath" + uploadedImageUrls.get(0));
                            ToastUtils.showToast("提交申请成功");
                            // The review fragment replaces the content of fl_bg in the top
                            // activity, and the transaction joins the back stack, so back returns
                            // to this screen.
                            ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_bg, new MasterReviewFragment()).addToBackStack(null).commit();
                        }
                    });
                } else {
                    showToastOnUi("提交申请失败");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                showToastOnUi("提交申请失败");
            }
        });
    }

    /**
     * Network callbacks call this from their own threads; the toast is posted to the UI thread of
     * the top activity.
     */
    private void showToastOnUi(final String text) {
        ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(text);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                // Pops the back stack of the host activity; nothing happens once the fragment is
                // detached.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.iv_skill_image:
                pickImage();
                break;
            case R.id.tv_submit:
                // With no picked image the "not uploaded" toast shows, and a picked image without
                // a finished upload gives "please wait"; only with both set does it submit.
                if (ObjectUtils.isNotEmpty(localImagePath)) {
                    if (ObjectUtils.isNotEmpty(uploadResponse)) {
                        submitApplication();
                    } else {
                        ToastUtils.showToast("请稍等...");
                    }
                } else {
                    ToastUtils.showToast("你还没有上传图片...");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so any non-null data is handled. Code 100 sends the
        // returned Uri to the system crop action for a 250 by 250 square returned inline, and code
        // 30000 shows that bitmap. Neither sets localImagePath or uploadResponse, so submit still
        // depends on the picker flow.
        if (data != null) {
            if (requestCode == 100) {
                Uri uri = data.getData();
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", true);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 250);
                intent.putExtra("outputY", 250);
                intent.putExtra("return-data", true);
                startActivityForResult(intent, 30000);
            }

            if (requestCode == 30000) {
                Bitmap bitmap = data.getParcelableExtra("data");
                skillImageView.setImageBitmap(bitmap);
            }
        }
    }
}
