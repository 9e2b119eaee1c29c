/*
 * Lets the user write a text post with optional images or one video, a location and a linked
 * skill, then publishes it. Picked media are kept in selectedImages and copied into imagePaths or
 * videoPaths each time layoutImageGrid redraws the thumbnail grid. Publishing runs as a chain.
 * startUpload asks the server for an upload token, uploadImages or uploadVideo sends the files to
 * the storage host under keys it builds itself, and submitDynamic posts the text with the matching
 * file URLs. Location and skill arrive through onActivityResult with request codes 40 and 50,
 * while the publishing flag and the loading popup stop a second publish from starting during one
 * in progress.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.dynamic.DynamicsResponseBean;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import com.jalrerel.duoduo.ui.location.LocationActivity;
import com.jalrerel.duoduo.view.popup.CustomSelectTypeBottomPopup;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BasePopupView;
import com.ypx.imagepicker.bean.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityStack;
import app.picker.config.PickerConfigImpl;
import g.app.core.transform.CornerTransform;
import app.util.SharedPrefsHelper;
import app.date.DateUtils;
import app.ui.helper.KeyboardUtil;
import app.ui.helper.LoadingPopups;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.StatusBarUtil;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.toast.SnackbarUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Response;

public class AddDynamicActivity extends BaseActivity {
    /**
     * 状态栏样式
     */
    @Override
    public void initImmersionBar() {
        // The base setup runs first. The builder below then sets a white status bar and makes the
        // layout fit inside the system windows.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.hyphenate.chatuidemo.R.color.white)
                .init();
    }

    @BindView(R.id.back_title_x)
    public ImageView backTitleX;
    @BindView(R.id.content_title_x)
    public TextView contentTitleX;
    @BindView(R.id.other_title_x)
    public TextView otherTitleX;
    @BindView(R.id.user_dynamics_add_content)
    public EditText userDynamicsAddContent;
    @BindView(R.id.dynamics_add_skill)
    public TextView dynamicsAddSkill;
    @BindView(R.id.dynamics_add_location)
    public TextView dynamicsAddLocation;
    @BindView(R.id.dynamics_add_textNum)
    public TextView dynamicsAddTextNum;
    @BindView(R.id.gridLayout_picker)
    public GridLayout gridLayoutPicker;
    @BindView(R.id.user_dynamics_add_skill)
    public RelativeLayout userDynamicsAddSkill;
    @BindView(R.id.user_dynamics_add_position)
    public RelativeLayout userDynamicsAddPosition;
    /**
     * 最多图片张数
     */
    public int maxImageCount = 9;
    /**
     * When true, each picker or preview result replaces selectedImages instead of being appended,
     * and the picker opens with the current selection preselected.
     */
    public boolean replaceSelection = true;
    /**
     * Filled from the token response in startUpload and sent to the storage host by uploadImages
     * and uploadVideo, so those two must only run after it is set.
     */
    public String uploadToken;
    /**
     * Static, so it is shared by every instance of this screen. A value of 1 selects images and 2
     * selects video in requestTypeSelection and layoutImageGrid; any other value opens no picker
     * and rebuilds neither path list.
     */
    public static int pickMode;
    /**
     * Trimmed editor text, null until the first edit; submitDynamic always puts it in the form.
     */
    public String content;
    public String longitude;
    public String latitude;
    public String city;
    public String address;
    /**
     * Rebuilt from selectedImages by layoutImageGrid. startUpload checks imagePaths before
     * videoPaths, so images win if both hold entries.
     */
    public List<String> videoPaths;
    /**
     * Raw metadata strings read from the first video in uploadVideo and sent with the post.
     */
    public String videoHeight;
    public String videoWidth;
    public List<String> imagePaths;
    /**
     * Public file URLs built in uploadVideo and uploadImages from the same keys used for the
     * uploads, then read by submitDynamic.
     */
    public List<String> videoUrls;
    public List<String> imageUrls;
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public PickerConfigImpl pickerConfig = new PickerConfigImpl();
    /**
     * Read once when the activity object is constructed, so later changes to the stored values do
     * not reach this screen.
     */
    public String authToken = UserPrefs.getAuthorization();
    public String userId = UserPrefs.getId();
    public String gameId;
    /**
     * Null until the type popup is dismissed with mode 1 or 2; later picker openings from the add
     * tile reuse the last filter.
     */
    public Set<MimeType> mediaFilter;
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set once a publish tap starts the chain and cleared by onPublishFailed and
     * showFileUploadFailure; on success the screen finishes instead.
     */
    public boolean publishing = false;
    /**
     * Created per publish attempt in startUpload; onKeyDown and every failure and success handler
     * use it.
     */
    public BasePopupView loadingPopup;
    public DynamicsResponseBean response;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 40 is the location screen started in onViewClicked. No data means the user
        // backed out, which clears every location field and restores the placeholder text and
        // colour.
        if (requestCode == 40) {
            if (data != null) {
                address = data.getStringExtra("place");
                // Appending "" turns a missing extra into the text "null" rather than a null
                // reference.
                latitude = data.getStringExtra("lat") + "";
                longitude = data.getStringExtra("lon") + "";
                city = data.getStringExtra("city");
                dynamicsAddLocation.setText(address);
                dynamicsAddLocation.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            } else {
                address = null;
                latitude = null;
                longitude = null;
                city = null;
                dynamicsAddLocation.setText("所在位置");
                dynamicsAddLocation.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            }
        }
        // Request 50 is the skill list. gameId is what submitDynamic sends as user_game_id; the
        // skill name is only displayed.
        if (requestCode == 50) {
            if (data != null) {
                String skill = data.getStringExtra("add_dynamic_game_name");
                gameId = data.getStringExtra("add_dynamic_user_game_id");
                dynamicsAddSkill.setText(skill);
                dynamicsAddSkill.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            } else {
                gameId = null;
                dynamicsAddSkill.setText("关联技能");
                dynamicsAddSkill.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_add);
        ButterKnife.bind(this);
        // The grid, including its add tile, is first drawn from the permission callback, and only
        // when every storage permission is granted.
        requestStoragePermission();
        initTitles();
        getContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the loading popup is showing, back is consumed and the popup is shown again, so
        // the user cannot leave mid-publish; otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ObjectUtils.isNotEmpty(loadingPopup)) {
                if (loadingPopup.isShow()) {
                    loadingPopup.show();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void getContent() {
        // Keeps the character counter and the publish button in step with the trimmed text.
        userDynamicsAddContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Greys the button before each change; onTextChanged then restores the darker
                // colour if any text remains.
                otherTitleX.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length drives both the counter and the button. For example, "  hi "
                // shows 2 and enables publishing, while text made only of spaces shows 0 and
                // disables it.
                content = (s + "").trim();
                if (content.length() == 0) {
                    dynamicsAddTextNum.setText("0");
                    otherTitleX.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    otherTitleX.setClickable(false);
                } else {
                    dynamicsAddTextNum.setText(String.format(Locale.getDefault(), "%d", content.length()));
                    otherTitleX.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                    otherTitleX.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initTitles() {
        contentTitleX.setText("发布动态");
        otherTitleX.setText("发布");
        otherTitleX.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
        // Publishing starts disabled; the text watcher enables it once non-blank text is typed.
        otherTitleX.setClickable(false);
    }

    /**
     * Rebuilds the thumbnail grid from selectedImages and refreshes the path list used for
     * uploading. It is called after permission, picking, removing and previewing.
     */
    public final void layoutImageGrid() {
        gridLayoutPicker.setVisibility(View.VISIBLE);
        gridLayoutPicker.removeAllViews();
        int count = selectedImages.size();
        // Only the list for the current mode is rebuilt, so the other list keeps whatever it held
        // before.
        if (pickMode == 1) {
            imagePaths = new ArrayList<>();
            for (int i = 0; i < selectedImages.size(); i++) {
                imagePaths.add(i, selectedImages.get(i).path);
            }
        } else if (pickMode == 2) {
            videoPaths = new ArrayList<>();
            for (int i = 0; i < selectedImages.size(); i++) {
                videoPaths.add(i, selectedImages.get(i).path);
            }
        }
        // Four equal square cells span the screen width minus 20 dp. For example, a 1080 px screen
        // where 20 dp is 60 px gives (1080 - 60) / 4 = 255 px per side.
        int width = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - dpToPx(20f)) / 4;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, width);
        RelativeLayout item_image_grid = null;
        RelativeLayout item_image_add = null;
        // A full selection, such as 9 images or 1 video, shows only thumbnails and no add tile.
        if (count >= maxImageCount) { // 无加号
            gridLayoutPicker.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                item_image_grid = (RelativeLayout) LayoutInflater.from(ActivityStack.getInstance().getTopActivity()).inflate(R.layout.item_image_grid, null);
                item_image_grid.setLayoutParams(params);

                item_image_grid.setPadding(dpToPx(5f), dpToPx(5f), dpToPx(5f), dpToPx(5f));
                setupImageItemView(item_image_grid, i);
                gridLayoutPicker.addView(item_image_grid);
            }
            return;
        }
        // 有加号
        gridLayoutPicker.setVisibility(View.VISIBLE);
        item_image_add = (RelativeLayout) LayoutInflater.from(ActivityStack.getInstance().getTopActivity()).inflate(R.layout.item_image_add, null);
        item_image_add.setLayoutParams(params);
        item_image_add.setPadding(dpToPx(5f), dpToPx(5f), dpToPx(5f), dpToPx(5f));
        ImageView image_grid_add = item_image_add.findViewById(R.id.image_grid_add);
        // With nothing selected, the user first chooses images or video through the popup;
        // otherwise the picker reopens with the mode and filter already chosen.
        image_grid_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedImages.size() == 0) {
                    KeyboardUtil.hideKeyboard(userDynamicsAddContent);
                    requestTypeSelection();
                } else {
                    openImagePicker();
                }
            }
        });
        for (int i = 0; i < count; i++) {
            item_image_grid = (RelativeLayout) LayoutInflater.from(ActivityStack.getInstance().getTopActivity()).inflate(R.layout.item_image_grid, null);
            item_image_grid.setLayoutParams(params);
            item_image_grid.setPadding(dpToPx(5f), dpToPx(5f), dpToPx(5f), dpToPx(5f));
            setupImageItemView(item_image_grid, i);
            gridLayoutPicker.addView(item_image_grid);
        }
        // The add tile is appended last, so it always follows the thumbnails.
        gridLayoutPicker.addView(item_image_add);
    }

    @OnClick({R.id.back_title_x, R.id.other_title_x, R.id.user_dynamics_add_skill, R.id.user_dynamics_add_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title_x:
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.other_title_x:
                // The flag is set right after the chain starts. Further taps only show a wait
                // message until a failure handler clears the flag.
                if (!publishing) {
                    startUpload();
                    publishing = true;
                } else
                    SnackbarUtils.showSnackbarMessage("动态发表中，请稍等~");
                break;
            case R.id.user_dynamics_add_position:
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), LocationActivity.class);
                startActivityForResult(intent, 40);
                break;
            case R.id.user_dynamics_add_skill:
                // Appending "" gives a comparable string even when nothing is stored; only the
                // stored value "1" opens the skill list.
                String is_master = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "is_master", "") + "";
                if (is_master.equals("1")) {
                    Intent skill = new Intent(ActivityStack.getInstance().getTopActivity(), SkillListActivity.class);
                    startActivityForResult(skill, 50);
                } else {
                    SnackbarUtils.showSnackbarMessage("你还不是大神，还不能关联技能哦");
                }
                break;
            default:
                break;
        }
    }

    /**
     * First step of the publish chain. It takes the image route, then the video route, then text
     * only, depending on which path list is non-empty.
     */
    public final void startUpload() {
        KeyboardUtil.hideKeyboard(userDynamicsAddContent);
        loadingPopup = LoadingPopups.showLoading();
        if (ObjectUtils.isNotEmpty(imagePaths)) {
            // ConcurrentSkipListMap keeps keys sorted and rejects null values, so every value put
            // into these maps must be non-null.
            Map<String, String> data = new ConcurrentSkipListMap<>();
            data.put("type", "images");
            HttpClient.getInstance().postJsonWithAuth("https://app.example/api/auth/upload/token", authToken, data, new HttpClient.ResponseCallback() {
                @Override
                public void failed(Call call, IOException e) {
                    onPublishFailed();
                }

                @Override
                public void success(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // The body is read once and parsed into UploadTokenBean; the token must be
                        // stored in uploadToken before uploadImages runs.
                        String body = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        UploadTokenBean parse = new Gson().fromJson(body, UploadTokenBean.class);
                        uploadToken = parse.getData().getUpload_token();
                        uploadImages();
                    } else {
                        onPublishFailed();
                    }
                }
            });
        } else if (ObjectUtils.isNotEmpty(videoPaths)) {
            Map<String, String> data = new ConcurrentSkipListMap<>();
            data.put("type", "videos");
            HttpClient.getInstance().postJsonWithAuth("https://app.example/api/auth/upload/token", authToken, data, new HttpClient.ResponseCallback() {
                @Override
                public void failed(Call call, IOException e) {
                    onPublishFailed();
                }

                @Override
                public void success(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String body = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        UploadTokenBean parse = new Gson().fromJson(body, UploadTokenBean.class);
                        uploadToken = parse.getData().getUpload_token();
                        uploadVideo();
                    } else {
                        onPublishFailed();
                    }
                }
            });
        } else {
            // With no media, the post is sent directly with the text, location and skill only.
            submitDynamic();
        }
    }

    /**
     * Requests both storage permissions. The grid is drawn only on a full grant; a partial or
     * refused grant only shows a message and resets the status bar.
     */
    public final void requestStoragePermission() {
        XXPermissions.with(ActivityStack.getInstance().getTopActivity())
                .permission(storagePermissions)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            layoutImageGrid();
                        } else {
                            SnackbarUtils.showSnackbarMessage("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                            StatusBarUtil.initStatusBar();
                        } else {
                            SnackbarUtils.showSnackbarMessage("获取权限失败");
                            StatusBarUtil.initStatusBar();
                        }
                    }
                });
    }

    /**
     * Shows the media type popup. Its dismissal, not a selection callback, decides whether and how
     * the picker opens.
     */
    public final void requestTypeSelection() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.autoOpenSoftInput(false);
        builder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {

            }

            @Override
            public void onDismiss() {
                // Image mode allows up to 9 items and video mode exactly 1; any other pickMode
                // value opens no picker.
                if (pickMode == 1) {
                    mediaFilter = MimeType.ofImage();
                    maxImageCount = 9;
                } else if (pickMode == 2) {
                    mediaFilter = MimeType.ofVideo();
                    maxImageCount = 1;
                }
                if (pickMode == 1 || pickMode == 2) {
                    openImagePicker();
                }
            }

            @Override
            public void beforeShow() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        });
        BasePopupView popupView = new CustomSelectTypeBottomPopup(getActivity());
        builder.asCustom(popupView);
        popupView.show();
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks. It dismisses the loading
     * popup and re-enables publishing.
     */
    public final void onPublishFailed() {
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SnackbarUtils.showSnackbarMessage("发表动态失败，请稍后再试~");
                loadingPopup.dismiss();
                publishing = false;
            }
        });
    }

    /**
     * Uploads the selected video to the storage host together with metadata fields, then calls
     * submitDynamic when the reply is successful.
     */
    public final void uploadVideo() {
        videoUrls = new ArrayList<>();
        String currentTime = DateUtils.currentStamp();
        //获取视频分辨率，宽和高
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // Only the first video is measured, matching the limit of 1 item in video mode.
        retr.setDataSource(videoPaths.get(0));
        videoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retr.release();
        } catch (Exception ignored) {
        }
        //原始视频的长宽比
        double picRatio = Float.parseFloat(videoHeight) / Float.parseFloat(videoWidth);
        // Height over width, rounded to one decimal with a US locale so the separator is a dot.
        // For example, 1920 / 1080 = 1.777... gives "1.8".
        String ratio = String.format(Locale.US, "%.1f", picRatio);
        Map<String, String> data = new ConcurrentSkipListMap<>();
        data.put("token", uploadToken);
        data.put("x:change_gif", "1");
        data.put("x:ratio", ratio);
        File[] videoFiles = new File[videoPaths.size()];
        String[] videoFileNames = new String[videoPaths.size()];
        String path, videoUrl;
        for (int i = 0; i < videoPaths.size(); i++) {
            videoFiles[i] = new File(videoPaths.get(i));
            videoFileNames[i] = "file";
            // The key is the timestamp followed by the duration in milliseconds; a duration of
            // "15000" gives app/video/<stamp>15000.mp4. The same key forms the URL, so the post
            // points at the stored file.
            path = "app/video/" + currentTime + time + ".mp4";
            data.put("x:file_name", path);
            data.put("key", path);
            videoUrl = "http://files.example/" + path;
            videoUrls.add(i, videoUrl);
            LogHelper.logInfo(videoUrls.get(0));
        }
        // One multipart request carries each file under the form name "file", along with the
        // token, key and x: fields.
        HttpClient.getInstance().uploadImages("https://up-z0.qiniup.com/", videoFiles, videoFileNames, data, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                LogHelper.logInfo("上传失败");
                showFileUploadFailure();
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    LogHelper.logInfo("上传成功");
                    submitDynamic();
                } else {
                    showFileUploadFailure();
                }
                LogHelper.logDebug(response.message() + "---");
            }
        });

    }

    public final void showFileUploadFailure() {
        // Like onPublishFailed, this lets the user tap publish again.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SnackbarUtils.showSnackbarMessage("文件上传失败，请稍后再试~");
                loadingPopup.dismiss();
                publishing = false;
            }
        });
    }

    /**
     * Opens the multi picker. A result replaces the selection and rebuilds the grid and path
     * lists, while a pick failure changes nothing.
     */
    public final void openImagePicker() {
        MultiPickerBuilder builder = ImagePicker.withMulti(pickerConfig);
        // Caps the selection at maxImageCount items of the mediaFilter type and limits clips to 1
        // to 120 seconds. With replaceSelection, the current selection is passed in so it appears
        // preselected.
        builder.setMaxCount(maxImageCount)
                .setColumnCount(4)//修改每列图片数量
                .setOriginal(false)
                .mimeTypes(mediaFilter)
                .setSelectMode(1)
                .setDefaultOriginal(false)
                .setPreviewVideo(true)
                .showCamera(true)
                .showCameraOnlyImage(true)
                .setPreview(true)
                .setVideoSinglePick(true)
                .setSinglePickWithAutoComplete(false)
                .setSinglePickImageOrVideoType(true)
                .setMaxVideoDuration(120000L)
                .setMinVideoDuration(1000L)
                .setSingleCropCutNeedTop(true)
                .setLastImageList(replaceSelection ? selectedImages : null)
                .setShieldList((ArrayList) null)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (replaceSelection) {
                            selectedImages.clear();
                        }
                        selectedImages.addAll(items);
                        layoutImageGrid();
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });

    }

    /**
     * Final step. Sends the post form with the text, optional location, address and skill, and the
     * media URLs built by the upload step.
     */
    public final void submitDynamic() {
        Map<String, String> data = new ConcurrentSkipListMap<>();
        data.put("content", this.content);
        // Longitude is sent only with latitude, since both come from the same location result.
        if (ObjectUtils.isNotEmpty(latitude)) {
            data.put("lat", latitude);
            data.put("lon", longitude);
        }
        if (ObjectUtils.isNotEmpty(this.city)) {
            data.put("city", this.city);
        }
        if (ObjectUtils.isNotEmpty(this.address)) {
            data.put("address", this.address);
        }
        if (ObjectUtils.isNotEmpty(this.gameId)) {
            data.put("user_game_id", this.gameId);
        }
        // Each image URL goes under its own key: images[]0, images[]1 and so on. imageUrls is
        // filled by uploadImages, which must have run first.
        if (ObjectUtils.isNotEmpty(imagePaths)) {
            for (int i = 0; i < imageUrls.size(); i++) {
                data.put("images[]" + i, imageUrls.get(i));
                LogHelper.logDebug("---" + imageUrls.get(i));
            }
        }
        // Video fields reuse the metadata and URL gathered in uploadVideo.
        if (ObjectUtils.isNotEmpty(videoPaths)) {
            data.put("video_width", videoWidth);
            data.put("video_height", videoHeight);
            data.put("video", videoUrls.get(0));
        }
        HttpClient.getInstance().postForm("https://app.example/api/post", authToken, data, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                LogHelper.logInfo("response" + e);
                loadingPopup.dismiss();
                onPublishFailed();
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    // Only a body that validates as DynamicsResponseBean counts as success; a 2xx
                    // reply with another shape takes the failure path.
                    if (JsonValidator.isValidJson(body, DynamicsResponseBean.class)) {
                        AddDynamicActivity.this.response = new Gson().fromJson(body, DynamicsResponseBean.class);
                        // After success, the UI thread dismisses the loading popup, shows the
                        // success message and closes this screen.
                        AppUtils.runOnUiThread(() -> {
                            loadingPopup.dismiss();
                            SnackbarUtils.showSnackbarMessage("发表动态成功");
                            ActivityStack.getInstance().finishTopActivity();
                        });
                    } else {
                        onPublishFailed();
                    }
                } else {
                    loadingPopup.dismiss();
                    onPublishFailed();
                }
                LogHelper.logInfo("response" + response);
            }
        });
    }

    /**
     * Uploads images one at a time on a single background thread, building keys and URLs up front.
     */
    public final void uploadImages() {
        imageUrls = new ArrayList<>();
        long currentKey = System.currentTimeMillis();
        File[] imageFiles = new File[imagePaths.size()];
        HttpClient.KeyValue[] keyValues = new HttpClient.KeyValue[imagePaths.size()];
        String[] imageFileNames = new String[imagePaths.size()];
        String imageUrl;
        for (int i = 0; i < imagePaths.size(); i++) {
            imageFiles[i] = new File(imagePaths.get(i));
            imageFileNames[i] = "file";
            // String concatenation appends the index as digits rather than adding it. For example,
            // userId 42, millis 5000 and index 2 give the key app/image/42/50002.
            keyValues[i] = new HttpClient.KeyValue("key", "app/image/" + userId + "/" + currentKey + i);
            // Built from the same parts as the key, so each URL points at the file uploaded under
            // that key.
            imageUrl = "http://files.example/app/image/" + userId + "/" + currentKey + i;
            imageUrls.add(i, imageUrl);
        }
        // The counter is a one-element array so the anonymous Runnable can change it. The post is
        // sent only when every upload response was successful.
        final int[] count = {0};
        // A single-thread executor keeps the uploads in order. It is shut down on the first
        // failure or after the final submit.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < imagePaths.size(); i++) {
                    synchronized (this) {
                        // uploadSync blocks until the reply arrives; the status code can still be
                        // read after the response is closed.
                        Response response = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, imageFiles[i], imageFileNames[i], keyValues[i]);
                        response.close();
                        if (response.isSuccessful()) {
                            count[0] += 1;
                        } else {
                            // The first failed image ends the loop, so nothing is posted and the
                            // user can tap publish again.
                            showFileUploadFailure();
                            executorService.shutdown();
                            return;
                        }
                    }
                    // 全部图片上传完成后再发表
                    if (count[0] == imagePaths.size()) {
                        submitDynamic();
                        executorService.shutdown();
                    }
                }
            }
        });
    }

    /**
     * Returns the activity held by UserPrefs, which is used as the context for Glide and the type
     * popup.
     */
    public final Activity getActivity() {
        return UserPrefs.getCurrentActivity();
    }

    /**
     * Child 0 of the cell is the thumbnail and child 1 is the remove button, so the item layout
     * must keep that order.
     */
    public final void setupImageItemView(RelativeLayout item_image_grid, final int position) {
        ImageView image_grid = (ImageView) item_image_grid.getChildAt(0);
        ImageView image_grid_remove = (ImageView) item_image_grid.getChildAt(1);
        loadImage(selectedImages.get(position), image_grid);
        image_grid_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when the cell was built. The full rebuild that
                // follows gives every cell its new position.
                selectedImages.remove(position);
                layoutImageGrid();
            }
        });
        image_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage(position);
            }
        });
    }

    /**
     * Prefers the crop URL, then the content URI, then the raw path. Video URIs get corners
     * rounded by 10 and a centre crop.
     */
    public final void loadImage(ImageItem item, ImageView imageView) {
        if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
            Glide.with(getActivity()).load(item.getCropUrl()).into(imageView);
        } else if (item.getUri() != null) {
            if (item.getMimeType().contains("video")) {
                RequestOptions options = new RequestOptions().transform(new CornerTransform(10, CornerTransform.CornerType.ALL));
                RequestBuilder transform = Glide.with(AppUtils.getAppContext())
                        .load(item.getUri())
                        .apply(options);
                ((RequestBuilder) transform.centerCrop()).into(imageView);
            } else {
                Glide.with(getActivity()).load(item.getUri()).into(imageView);
            }
        } else {
            Glide.with(getActivity()).load(item.path).into(imageView);
        }
    }

    /**
     * 点击预览图片
     *
     * @param currentPosition 当前图片位置
     */
    public void previewImage(int currentPosition) {
        // resultList is the same list object as selectedImages, not a copy.
        final ArrayList<ImageItem> resultList = selectedImages;
        PickerConfigImpl pickerConfig = this.pickerConfig;
        ArrayList<String> images = new ArrayList<>();
        // Crop URLs take priority over the original path, in the same order loadImage uses.
        for (ImageItem resultItem : resultList) {
            if (resultItem.getCropUrl() != null && resultItem.getCropUrl().length() > 0) {
                images.add(resultItem.getCropUrl());
            } else {
                images.add(resultItem.path);
            }
        }
        ImagePicker.preview(this, pickerConfig, images, currentPosition, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> paths) {
                // Both names refer to one list, so clearing resultList empties the selection
                // whatever replaceSelection is, and the returned items replace it.
                resultList.clear();
                if (replaceSelection) {
                    selectedImages.clear();
                }
                selectedImages.addAll(paths);
                layoutImageGrid();
            }
        });
    }

    /**
     * Converts through AppUtils.dp2px; used for grid cell padding and for the width margin.
     */
    public final int dpToPx(float dp) {
        return AppUtils.dp2px(dp);
    }
}
