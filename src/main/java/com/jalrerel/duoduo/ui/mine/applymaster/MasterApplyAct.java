/*
 * Lets the user attach one skill image for a game and submit it as a master application. initView
 * reads game_name and game_id from the launching intent, then loads the game's describe text and
 * example picture. Tapping the skill image opens a one-image picker, and a confirm dialog chains
 * requestUploadToken and then uploadImage on a background executor. imagePath, uploadToken,
 * imageUrls and uploadResponse carry state between these steps, and submit reaches
 * submitApplication only when both imagePath and uploadResponse are set. A successful submit opens
 * OkGameeEamineAct and finishes this screen.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.game.GamesDetailBean;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.hyphenate.chatuidemo.R;
import com.ypx.imagepicker.bean.ImageItem;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.json.JsonValidator;
import app.mine.applymaster.ImagePreviewClickListener;
import app.net.http.HttpClient;
import app.picker.config.PickerConfigImpl;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.util.SharedPrefsHelper;

import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.lxj.xpopup.XPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;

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

/**
 * Runs the apply flow for one game. The user picks one image, confirms, an upload token is
 * requested, and the image goes to Qiniu on a background thread. Submission is allowed only after
 * the upload of the current image has succeeded.
 */
public class MasterApplyAct extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView;
    public RoundCornerImageView skillImageView;
    public TextView describeView;
    /**
     * Set in requestUploadToken's success callback and read later by uploadImage's background task
     * at the moment the upload call is made.
     */
    public String uploadToken;
    public TextView submitButton;
    public Bundle extras;
    /**
     * Taken from the game_id extra and stays null without extras; it forms the last path segment
     * of both the detail request and the apply request.
     */
    public String gameId;
    /**
     * Replaced by a new list on each uploadImage call; index 0 holds the public URL the image will
     * have, and submitApplication sends that entry. The list's identity also lets an upload task
     * tell whether a newer upload has started.
     */
    public ArrayList<String> imageUrls;
    /**
     * Local path of the picked file, set only by the picker callback; a non-empty value is the
     * first check on submit.
     */
    public String imagePath;
    public PickerConfigImpl pickerConfig = new PickerConfigImpl();
    /**
     * Type sent when asking for an upload token; requestUploadToken only continues to the upload
     * when the type it was given equals this value.
     */
    public String uploadType = "images";
    /**
     * Cleared whenever a new image is picked and set only by the success of the latest upload, so
     * a non-empty value means the current image is on the server.
     */
    public Response uploadResponse;
    /**
     * Read once when the activity is constructed, so a stored value that changes later is not seen
     * by this instance.
     */
    public String authToken = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", "")+"";
    /**
     * Used both in the upload key and in the public URL path, so the two name the same location.
     */
    public String userId = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "")+"";

    /**
     * 初始化视图
     */
    public final void initView() {
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.title_view);
        // Without extras the title falls back to a fixed text and gameId stays null.
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            String game_name = extras.getString("game_name");
            gameId = extras.getString("game_id");
            titleView.setText(game_name);
        } else {
            titleView.setText("审核中");
        }
        backButton.setOnClickListener(this);
        skillImageView = findViewById(R.id.skill_image);
        describeView = findViewById(R.id.describe_view);
        submitButton = findViewById(R.id.submit_button);



        skillImageView.setOnClickListener(this);
        submitButton.setOnClickListener(this);


        // Called last, after describeView is found, because the detail response writes into it.
        loadGameDetail();
    }


    /**
     * 处理图片选择与裁剪的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two request codes in turn: 100 is a picked image that is forwarded to the system
        // crop action, and 30000 is that crop's result. This path never sets imagePath, so on its
        // own it does not make submit possible.
        if (data != null) {
            if (requestCode == 100) {
                Uri uri = data.getData();
                // Requests a square 250 by 250 crop returned as a Bitmap inside the result intent
                // rather than written to a file.
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", true);//可裁剪
                //裁剪框比例
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                //裁剪后输出大小
                intent.putExtra("outputX", 250);
                intent.putExtra("outputY", 250);
                intent.putExtra("return-data", true);
                startActivityForResult(intent, 30000);
            }
            //裁剪完后的回调
            if (requestCode == 30000) {
                // The bitmap is read from the data extra because return-data was requested when
                // the crop was started.
                Bitmap bmp = data.getParcelableExtra("data");
                skillImageView.setImageBitmap(bmp);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.skill_image:
                openImagePicker();
                break;
            case R.id.submit_button:
                // Both checks must pass. imagePath is set by the picker, and uploadResponse is
                // assigned only once the upload of the current image reports OK.
                if (ObjectUtils.isNotEmpty(imagePath)){
                    if (ObjectUtils.isNotEmpty(uploadResponse)){
                        submitApplication();
                    }else {
                        SnackbarUtils.showSnackbarMessage("请稍等...");
                    }

                }else {
                    SnackbarUtils.showSnackbarMessage("你还没有上传图片...");
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_master);
        initView();
    }

    /**
     * 选择图片
     */
    public final void openImagePicker() {
        // A maximum count of 1 and image-only MIME types limit the pick to a single image, so the
        // completion callback works on the first item only.
        MultiPickerBuilder builder = ImagePicker.withMulti(pickerConfig);
        builder.setMaxCount(1);
        builder.setColumnCount(4);
        builder.setOriginal(false);
        builder.mimeTypes(MimeType.ofImage());
        builder.setSelectMode(1);
        builder.setDefaultOriginal(false);
        builder.setPreviewVideo(true);
        builder.showCamera(true);
        builder.showCameraOnlyInAllMediaSet(true);
        builder.setPreview(true);
        builder.setVideoSinglePick(true);
        builder.setSinglePickWithAutoComplete(false);
        builder.setSinglePickImageOrVideoType(true);
        builder.setMaxVideoDuration(120000L);
        builder.setMinVideoDuration(1000L);
        builder.setSingleCropCutNeedTop(true);
        builder.pick(this, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Clearing uploadResponse here means submit is refused until this newly picked
                // image has been uploaded, even if an earlier image succeeded.
                imagePath = items.get(0).path;
                uploadResponse = null;
                // Nothing is uploaded until the user confirms in the dialog.
                showUploadConfirmDialog();

            }

            @Override
            public void onPickFailed(PickerError error) {

            }
        });
    }

    /**
     * 显示上传图片确认弹框
     */
    public final void showUploadConfirmDialog() {
        // The dialog is attached to the activity on top of the app's stack. Confirming requests a
        // token for uploadType; cancelling does nothing, so imagePath stays set while
        // uploadResponse stays null.
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity())
                .asConfirm("", "确定上传该图片吗？",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestUploadToken(uploadType);
                            }
                        }, null, false)
                .bindLayout(R.layout.popup_step_confirm_layout)
                .show();
    }

    /**
     * 请求七牛云上传所需的TOKEN
     */
    public final void requestUploadToken(String uploadType) {
        // The request body holds one entry, type, in a sorted concurrent map.
        Map<String, String> uploadParms = new ConcurrentSkipListMap<String, String>();
        uploadParms.put("type", uploadType);
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/auth/upload/token", authToken, uploadParms, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // The failure is shown on the UI thread because the callback may not run there.
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("获取上传凭证失败，请重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Reading the body consumes it. Decoding the default-charset bytes as UTF-8
                    // leaves the text unchanged when the platform default is UTF-8, as it is on
                    // Android.
                    String string = Objects.requireNonNull(response.body()).string();
                    String UTF8 = new String(string.getBytes(), StandardCharsets.UTF_8);
                    Gson parser = new Gson();
                    UploadTokenBean uploadTokenBean = parser.fromJson(UTF8, UploadTokenBean.class);
                    // A non-successful status skips this block, so no token is stored, no upload
                    // starts and no message is shown.
                    uploadToken = uploadTokenBean.getData().getUpload_token();
                    // The parameter hides the field, so this compares the requested type with the
                    // field; the dialog passes the field itself, so the check holds and the upload
                    // starts from inside this callback.
                    if (uploadType.equals(MasterApplyAct.this.uploadType)) {
                        uploadImage();
                    }

                }
            }
        });
    }

    public final void loadGameDetail() {
        HttpClient client = HttpClient.getInstance();
        // Uses the authorization from UserPrefs rather than authToken. On failure, a
        // non-successful status or JSON rejected by JsonValidator, the layout's default describe
        // text and example slot stay as they are.
        client.getWithAuth("https://service.example/api/games/" + gameId, UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(body, GamesDetailBean.class)) {
                        Gson gson = new Gson();
                        GamesDetailBean bean = gson.fromJson(body, GamesDetailBean.class);
                        // View updates run on the UI thread. The describe text is replaced only
                        // when non-empty, while the example picture is always loaded, with a
                        // default drawable if loading fails.
                        AppUtils.runOnUiThread(() -> {
                            if (ObjectUtils.isNotEmpty(bean.getData().getApply_describe())) {
                                describeView.setText(bean.getData().getApply_describe());
                            }
                            ImageView imageView = findViewById(R.id.example_image);
                            String apply_picture = bean.getData().getApply_picture();
                            Glide.with(AppUtils.getAppContext())
                                    .load(apply_picture)
                                    .error(R.drawable.load_default_view)
                                    .into(imageView);
                            // Tapping the example opens a preview of the same picture URL; the
                            // handler only carries this activity.
                            imageView.setOnClickListener(new ImagePreviewClickListener(new MasterApplyHandler(MasterApplyAct.this), apply_picture));
                        });
                    }
                }


            }
        });
    }

    /**
     * Builds the storage key and public URL from userId and the file name, then uploads
     * synchronously on a new single-thread executor. Example: imagePath /x/crop_abc.jpg gives
     * lastPath abc.jpg and filename abc, so the key is app/image/<userId>/abc and the public URL
     * is netImagePath plus abc, with no extension.
     */
    public final void uploadImage() {
        // A fresh list replaces the old one, so an upload still running from an earlier pick finds
        // its captured list no longer equal to imageUrls.
        imageUrls = new ArrayList<>();
        LogHelper.logDebug(imagePath);
//        上传后图片访问地址的前缀
        String netImagePath = "http://file.service.example/app/image/" + userId + "/";
//        截取裁剪图片的文件名（不含扩展名）
        String lastPath = imagePath.contains("/crop_") ? imagePath.substring(imagePath.lastIndexOf("/crop_") + 6) : imagePath.substring(imagePath.lastIndexOf("/") + 1);
        // Cuts at the first dot, so a.b.jpg yields a; a name with no dot gives indexOf -1 and
        // substring throws StringIndexOutOfBoundsException.
        String filename = lastPath.substring(0, lastPath.indexOf("."));
        LogHelper.logDebug(filename);
        File file = new File(imagePath);
        String fileType = "file";
        // The key repeats the path of the public URL added to imageUrls, with the same user id and
        // file name.
        HttpClient.KeyValue keyValue = new HttpClient.KeyValue("key", "app/image/" + userId + "/" + filename);
        imageUrls.add(0, netImagePath + filename);
        LogHelper.logDebug(imageUrls.get(0) + "");
        // Captures this call's list so the task can later check whether a newer upload has
        // replaced imageUrls.
        ArrayList<String> urls = imageUrls;
        // A new executor is made per upload; the task calls shutdown after running, so the thread
        // is not kept for later work.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // Blocks this background thread until the upload finishes, using whatever
                    // uploadToken holds at this moment.
                    Response response = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, file, fileType, keyValue);
                    // The status message is logged for both outcomes; on failure nothing else
                    // happens, so uploadResponse stays null and submit keeps asking the user to
                    // wait.
                    LogHelper.logDebug(response.message());
                    // Success is detected by the status code. View changes must go through the UI
                    // thread.
                    if (response.isSuccessful()) {
                        // Only the upload whose list is still current marks the image as uploaded;
                        // an outdated one still shows the success message and loads the current
                        // imageUrls entry.
                        if (urls == imageUrls) {
                            uploadResponse = response;
                        }
                        // On the top activity's UI thread, shows the uploaded image from its
                        // public URL and hides the describe text.
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.showSnackbarMessage("上传认证图片成功~");
                                Glide.with(AppUtils.getAppContext())
                                        .load(imageUrls.get(0))
                                        .into(skillImageView);
                                describeView.setVisibility(View.GONE);

                            }
                        });
                        LogHelper.logDebug("上传成功");
                    }


                }
                executorService.shutdown();

            }
        });


    }

    /**
     * Posts the public URL at index 0 of imageUrls as skill_image to the apply endpoint for
     * gameId; onClick calls this only after a successful upload, by which point uploadImage has
     * filled the list.
     */
    public final void submitApplication() {
        String url="https://service.example/api/master/apply/games/"+gameId;
        Map<String, String> params = new ConcurrentSkipListMap<String, String>();
        params.put("skill_image", "" + imageUrls.get(0));
        HttpClient.getInstance().postJsonWithAuth(url, authToken, params, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("提交申请失败，请重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // On success it opens the under-review screen and finishes this one, both from
                    // the top activity's UI thread; a non-successful status shows nothing.
                    String UTF8 = new String(response.body().string().getBytes(), StandardCharsets.UTF_8);
                    LogHelper.logDebug("修改头像成功" + UTF8);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogHelper.logDebug("netImagePath" + imageUrls.get(0));
                            SnackbarUtils.showSnackbarMessage("提交申请成功");
                            ActivityNavigator.startActivity(MasterApplyAct.this, OkGameeEamineAct.class);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Makes the content fit below the system bars and paints the status bar white.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    /**
     * The screen an ImagePreviewClickListener was made for.
     */
    public static class MasterApplyHandler {
        public final MasterApplyAct activity;

        public MasterApplyHandler(MasterApplyAct activity) {
            this.activity = activity;
        }
    }
}
