/*
 * Shows the signed-in user's profile for editing and sends each change to the server. onCreateView
 * inflates and binds the views, then loadUserInfo fetches the profile; a valid reply is parsed
 * into mineInfo, and a handler message runs bindUserInfo one second later. Text fields open child
 * fragments, an activity or a city picker, and the city picker writes its result straight to
 * /api/me. For media, a picker stores the chosen path, fetchUploadToken gets an upload token, and
 * pickType plus the token type decide whether an avatar, album photo or auth video is uploaded.
 * The matching update method then PUTs the new URL and refreshes the view on the UI thread.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.mine.PhotoPortraitAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.jalrerel.duoduo.view.popup.CustomDeleteBottomPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ypx.imagepicker.bean.ImageItem;

import app.activity.ActivityStack;
import app.image.ImagePicker;
import app.picker.CityLoadTask;
import app.picker.config.PickerConfigImpl;
import app.util.SharedPrefsHelper;
import app.util.TextEncoder;
import app.date.DateUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.toast.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.Call;

/**
 * description：编辑个人信息
 */
public class UserInfoEditFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built anew on each showAvatarPopup call; dismissListener puts the window opacity back when
     * it closes.
     */
    private PopupWindow photoPopup;
    /**
     * Shared picker config, used only by the plain album pick in pickImage("1"); the other pickers
     * each create their own PickerConfigImpl.
     */
    private PickerConfigImpl pickerConfig = new PickerConfigImpl();

    /**
     * Inflated in onCreateView; every findViewById call goes through it, so the private initView
     * must run after inflation.
     */
    private View rootView;
    /**
     * First inflated in onCreateView, then replaced by a fresh inflation each time showAvatarPopup
     * runs.
     */
    private View popupContentView;
    private RoundCornerImageView avatarImage;
    private RoundCornerImageView authVideoImage;
    /**
     * Holds one entry, the public URL of the avatar being uploaded, built before the upload and
     * read again by updateAvatarInfo.
     */
    private List<String> avatarUrls;
    /**
     * Assigned in loadUserInfo; the avatar, photo and auth video update methods call through it,
     * so they depend on loadUserInfo having run first.
     */
    private HttpClient networkClient;
    /**
     * Tapping it starts the same single album pick as the footer view of the photo list.
     */
    private RoundCornerImageView portraitPickView;
    private TextView nicknameText;
    private TextView ageText;
    private TextView cityText;
    private TextView signText;
    /**
     * Stays null until the profile GET returns valid JSON; the sign click checks it before reading
     * the current sign.
     */
    private MineInfo mineInfo;
    /**
     * Read from UserPrefs in loadUserInfo and placed in the storage key and public URL of avatar
     * and album uploads.
     */
    private String userId;
    /**
     * Filled by fetchUploadToken just before it calls one of the upload methods, which all send it
     * with the file.
     */
    private String uploadToken;
    /**
     * Sent as the token type for video uploads; fetchUploadToken compares the requested type with
     * this value to choose video over avatar when pickType is 11.
     */
    private String videoUploadType = "videos";
    private String imageUploadType = "images";

    /**
     * 职业
     */
    private TextView professionText;
    /**
     * 点击类型 11：头像或认证视频 5：照片
     */
    private int pickType;
    /**
     * 相册
     */
    private List<String> photoList;
    /**
     * Found and given a new adapter in bindUserInfo, but only when the profile has a non-null
     * photo list.
     */
    private RecyclerView photoRecyclerView;
    private PhotoPortraitAdapter photoAdapter;
    /**
     * 添加照片图标
     */
    private View addPhotoView;
    /**
     * Holds the public URL of the uploaded auth video; updateAuthVideoInfo reads index 0.
     */
    private List<String> videoPaths;
    /**
     * Holds the URL of the newly uploaded album photo; updatePhotoInfo appends it only when no
     * photo is selected for deletion.
     */
    private List<String> uploadedPhotoUrls;
    /**
     * Static flag read in onResume; while it is true a sticky observer fills the profession text,
     * then the observer clears it.
     */
    public static boolean waitingProfessionUpdate;
    private String cropImagePath;
    /**
     * Read once when the fragment is created; the avatar, photo and video updates use this copy,
     * while the city update and token request read AppUtils.getAuthorization() again.
     */
    private String authToken = AppUtils.getAuthorization();
    /**
     * Static flag set after a successful avatar or album update so other screens can tell the
     * profile changed.
     */
    public static boolean userInfoChanged;
    /**
     * Path list of the chosen video; pickVideo fills it with exactly one entry.
     */
    private List<String> selectedImagePaths;
    /**
     * -1 means no photo is marked for deletion, and updatePhotoInfo then treats the call as an
     * add. A long press sets the index, and it goes back to -1 after a successful update or when
     * the delete popup closes without confirming.
     */
    private int selectedPhotoIndex = -1;

    /**
     * Layout that onCreateView inflates into rootView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_edit;
    }

    /**
     * Left empty because this fragment does its view setup in the private initView, called from
     * onCreateView.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }
    /**
     * 控件绑定
     */
    private void initView() {
        //头部标题栏
        ImageView backButton = rootView.findViewById(R.id.base_titlebar_left_layout);
        TextView titleText = rootView.findViewById(R.id.base_titlebar_text);
        TextView rightTextView = rootView.findViewById(R.id.base_titlebar_right_text);
        titleText.setText("编辑资料");
        // A single space rather than an empty string keeps the right title text blank.
        rightTextView.setText(" ");
        backButton.setOnClickListener(this);

        //头像、真人认证图片
        avatarImage = rootView.findViewById(R.id.circle_imageview);
        authVideoImage = rootView.findViewById(R.id.circle_imageview_video);
        portraitPickView = rootView.findViewById(R.id.fragment_my_device_card_holder_layout);
        portraitPickView.setOnClickListener(this);
        //可编辑view
        LinearLayout nicknamelayout = rootView.findViewById(R.id.user_info_nickname_layout);
        LinearLayout ageLayout = rootView.findViewById(R.id.age_layout);
        LinearLayout cityLayout = rootView.findViewById(R.id.city_layout);
        LinearLayout signLayout = rootView.findViewById(R.id.user_info_edit_sign_layout);
        LinearLayout professionLayout = rootView.findViewById(R.id.user_info_edit_profession_layout);
        //可编辑的文本
        nicknameText = rootView.findViewById(R.id.user_info_nickname);
        ageText = rootView.findViewById(R.id.age_tv);
        cityText = rootView.findViewById(R.id.city_textview);
        signText = rootView.findViewById(R.id.user_info_edit_sign);
        professionText = rootView.findViewById(R.id.user_info_edit_profession);
        //设置可编辑view的点击事件
        nicknamelayout.setOnClickListener(this);
        ageLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        professionLayout.setOnClickListener(this);

        avatarImage.setOnClickListener(this);
        authVideoImage.setOnClickListener(this);
        // Must come after avatarImage and authVideoImage are found, because it reads and rewrites
        // their layout params.
        adjustImageSizes();
    }
    /**
     * Undoes the 0.5 alpha that showAvatarPopup puts on the top activity's window.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    };

    /**
     * Dispatches on view id. pickType set here is read later in fetchUploadToken to pick the
     * upload path: 11 for avatar and auth video, 5 for an album photo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_titlebar_left_layout:
                //关闭当前页面
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.circle_imageview:
                showAvatarPopup();
                // The popup waits for a tap before any pick starts, so pickType is already 11 when
                // the token request completes.
                pickType = 11;
                break;
            case R.id.circle_imageview_video:
                //选择认证视频
                pickVideo();
                pickType = 11;
                break;
            case R.id.user_info_nickname_layout:
                // Child editors replace the fl_user_info_edit container and go on the back stack,
                // so Back returns to this screen.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130772030, 2130772032, 2130772029, 2130772033)
                        .replace(R.id.fl_user_info_edit, new UserInfoEditNicknameFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.fragment_my_device_card_holder_layout:
                // Same flow as the add-photo footer in the album list: a single plain image pick
                // followed by an album upload.
                pickType = 5;
                pickImage("1");
                break;
            case R.id.age_layout:
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130772030, 2130772032, 2130772029, 2130772033)
                        .replace(R.id.fl_user_info_edit, new UserInfoEditAgeFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.city_layout:
                showCitySelector();
                break;
            case R.id.user_info_edit_profession_layout:
                // Profession is edited in its own activity; onResume shows a value posted on
                // LiveEventBus when waitingProfessionUpdate is set.
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(),
                        UserInfoEditProfessionActivity.class);
                startActivity(intent);
                break;
            case R.id.user_info_edit_sign_layout:
                // The sign editor reads the current sign from UserPrefs, so it is stored there
                // first; before the profile has loaded, the tap does nothing.
                if (mineInfo == null) {
                    break;
                }
                UserPrefs.setSign(mineInfo.getData().getSign());
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130772030, 2130772032, 2130772029, 2130772033)
                        .replace(R.id.fl_user_info_edit, new UserInfoEditSignFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                break;
        }
    }
    /**
     * The order matters: initView needs the inflated rootView, and loadUserInfo must follow
     * initView because its result ends up in bindUserInfo, which writes into the bound views.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        rootView = inflater.inflate(layout, container, false);
        //获得PopupWindow布局
        popupContentView = inflater.inflate(R.layout.pop_with_one_btn, null, false);
        initView();
        loadUserInfo();
        return rootView;
    }

    /**
     * 初始化用户信息，必须在initView方法后开始
     */
    private void loadUserInfo() {
        // Builds the profile URL from the stored user id and keeps the client instance for the
        // later update calls.
        userId = UserPrefs.getId();
        String urlInfo = "https://service.example/api/users/" + userId;
        networkClient = HttpClient.getInstance();
        networkClient.get(urlInfo, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                final String jsonData = ViewBindings.readResponseBody(response);
                // When the body is not a valid MineInfo, or the request fails, mineInfo stays null
                // and the fields stay blank.
                Boolean isValidJson = JsonValidator.isValidJson(jsonData, MineInfo.class);
                if (isValidJson){
                    mineInfo = new Gson().fromJson(jsonData, MineInfo.class);
                    // The callback may run off the main thread, so the view work goes through
                    // refreshHandler instead of touching views here.
                    Message msg = refreshHandler.obtainMessage();
                    msg.what = 1;
                    refreshHandler.sendMessage(msg);
                }
            }
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }
    /**
     * description：选择城市
     */
    private void showCitySelector() {
        // Two-level picker of province and city with no district level; empty data shows a
        // snackbar instead of the picker.
        CityLoadTask cityTask = new CityLoadTask(getActivity());
        cityTask.setShowDistrict(false);
        cityTask.setTwoLevel(true);
        cityTask.setOnLinkageListener(new CityLoadTask.OnLinkageListener() {
            @Override
            public void onEmpty() {
                SnackbarUtils.showSnackbarMessage("数据初始化失败");
            }
            @Override
            public void onAddressPicked(final Province province, final City city, final County county) {
                String cityName = province.getAreaName() + city.getAreaName();
                // Sends the PUT only when both the province and the city name are non-empty.
                if (ObjectUtils.isNotEmpty(province.getAreaName()) && ObjectUtils.isNotEmpty(city.getAreaName())) {
                    String requestPath = "https://service.example/api/me";
                    ConcurrentSkipListMap<String, String> paramUpdate = new ConcurrentSkipListMap<>();
                    paramUpdate.put("province", province.getAreaName());
                    paramUpdate.put("city", city.getAreaName());
                    HttpClient.getInstance().putJson(requestPath, AppUtils.getAuthorization(), paramUpdate, new HttpClient.ResponseCallback() {
                        @Override
                        public void success(Call call, final Response response) {
                            // The network callback is not assumed to be on the main thread, so the
                            // body is read and the text set inside runOnUiThread.
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                                ViewBindings.readResponseBody(response);
                                if (response.isSuccessful()) {
                                    // Same "province city" format that bindUserInfo uses, for
                                    // example "四川 成都".
                                    cityText.setText(String.format("%s %s", province.getAreaName(), city.getAreaName()));
                                }
                            });
                        }
                        @Override
                        public void failed(Call call, IOException e) {
                        }
                    });
                }
            }
        });
        cityTask.execute("四川", "成都", "锦江");
    }

    /**
     * Bound to the looper of the thread that builds the fragment. Message 1 delays bindUserInfo by
     * 1000 ms, and any other code is ignored. Returning false lets the Handler's own handleMessage
     * also run.
     */
    private Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    refreshHandler.postDelayed(refreshTask, 1000);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * description：刷新用户信息
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            //用户信息
            bindUserInfo();
        }
    };

    /**
     * Makes the avatar and auth video images square, each half of the screen width minus 36dp.
     * Example: a 1080 px screen at density 3 gives a 108 px margin and (1080 - 108) / 2 = 486 px.
     * Integer division drops any odd pixel.
     */
    private void adjustImageSizes() {
        int screenWidth = ScreenUtils.getScreenWidth(AppUtils.getAppContext());
        int margin = AppUtils.dp2px(36.0f);
        int imageSize = (screenWidth -margin)/2;
        //获取头像布局参数，并设置宽高
        RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) avatarImage.getLayoutParams();
        RelativeLayout.LayoutParams authVideoParams = (RelativeLayout.LayoutParams) authVideoImage.getLayoutParams();
        avatarParams.width = imageSize;
        avatarParams.height = imageSize;
        authVideoParams.width = imageSize;
        authVideoParams.height = imageSize;
        avatarImage.setLayoutParams(avatarParams);
        authVideoImage.setLayoutParams(authVideoParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeSticky also delivers a value posted before this observer was added, and it is
        // tied to this fragment's lifecycle.
        if (waitingProfessionUpdate) {
            LiveEventBus.get(ChatFragment.TAG, String.class).observeSticky(this, s -> {
                professionText.setText(s);
                waitingProfessionUpdate = false;
            });
        }
    }

    /**
     * description：选择认证视频
     */
    private void pickVideo() {
        // Single-video pick: one item, four columns, with camera and preview, limited to clips of
        // 1 s to 120 s (1000 ms to 120000 ms).
        MultiPickerBuilder options = com.ypx.imagepicker.ImagePicker.withMulti(new PickerConfigImpl());
        options.setMaxCount(1);
        options.setColumnCount(4);
        //视频类型
        options.mimeTypes(MimeType.ofVideo());
        options.setDefaultOriginal(false);
        options.setPreviewVideo(true);
        options.showCamera(true);
        options.showCameraOnlyInAllMediaSet(true);
        options.setPreview(true);
        options.setVideoSinglePick(true);
        options.setSinglePickWithAutoComplete(false);
        options.setSinglePickImageOrVideoType(true);
        options.setMaxVideoDuration(120000L);
        options.setMinVideoDuration(1000L);
        options.setSingleCropCutNeedTop(true);
        Activity activity = ActivityStack.getInstance().getTopActivity();
        options.pick(activity, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                selectedImagePaths = new ArrayList<>();
                // Max count is 1, so only the first item is used; it becomes the single entry that
                // uploadVideoFiles reads.
                selectedImagePaths.add(0, items.get(0).path);
                confirmVideoUpload();
            }
            @Override
            public void onPickFailed(PickerError error) {
            }
        });
    }

    /**
     * 确认上传视频
     */
    private void confirmVideoUpload() {
        // Asks for confirmation; only the confirm button requests a video token, and the null
        // cancel listener means Cancel just closes the dialog.
        new XPopup.Builder(getContext())
        .asConfirm("", "确定要上传该视频吗？", "取消", "确定", () -> {
            fetchUploadToken(videoUploadType);
        }, null, false)
        .bindLayout(2131492983)
        .show();

    }

    /**
     * Runs when the delete popup closes. The static CustomDeleteBottomPopup.clickedIndex equal to
     * 1 means the delete was confirmed; any other value clears the selection so a later update is
     * treated as an add.
     */
    XPopupCallback popupDismissListener = new XPopupCallback() {
        @Override
        public void onCreated() {
        }
        @Override
        public void beforeShow() {
        }
        @Override
        public boolean onBackPressed() {
            return false;
        }
        @Override
        public void onShow() {
        }
        @Override
        public void onDismiss() {
            if (CustomDeleteBottomPopup.clickedIndex == 1){
                removePhoto();
            }else {
                selectedPhotoIndex = -1;
            }
        }
    };

    /**
     * 显示删除弹窗
     */
    private void showDeleteDialog() {
        // Back press does not close the popup, so the user must choose an option and the callback
        // always sees a clickedIndex.
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.dismissOnBackPressed(Boolean.valueOf(false));
        builder.setPopupCallback(popupDismissListener);
        CustomDeleteBottomPopup popup = new CustomDeleteBottomPopup(ActivityStack.getInstance().getTopActivity());
        builder.asCustom(popup);
        popup.show();
    }

    /**
     * 头像操作弹窗
     */
    private void showAvatarPopup() {
        LayoutInflater inflater = (LayoutInflater) AppUtils.getAppContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupContentView = inflater.inflate(R.layout.pop_with_one_btn, null, false);
        photoPopup = new PopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, 180);
        photoPopup.setFocusable(true);
        photoPopup.setOutsideTouchable(true);
        photoPopup.setTouchable(true);
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        setWindowAlpha(0.5f);
        TextView changePhotoView = (TextView) popupContentView.findViewById(R.id.pop_custom_silk_msg);
        // Closes the popup before starting the crop pick ("2"), which ends in an avatar upload
        // because pickType is 11.
        changePhotoView.setOnClickListener(playerView -> {
            photoPopup.dismiss();
            pickImage("2");
        });
        photoPopup.showAsDropDown(avatarImage, 0, -50);
        photoPopup.setOnDismissListener(dismissListener);
    }

    /**
     * 用户信息绑定
     */
    @SuppressLint("SetTextI18n")
    private void bindUserInfo() {
        //1、昵称
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getNickname())) {
            // Each text field is cleared when its server value is empty, so a repeated bind never
            // leaves old text behind.
            nicknameText.setText(String.format("%s", mineInfo.getData().getNickname()));
        } else {
            nicknameText.setText("");
        }
        //2、年龄
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getZodiac())) {
            String zodiac = String.format("%s", mineInfo.getData().getZodiac());
            try {
                // Shows "age/zodiac", with the zodiac passed through TextEncoder.encodeUtf8; if
                // that throws, the age text keeps its previous value.
                ageText.setText(String.format("%s", mineInfo.getData().getAge() + "/" + TextEncoder.encodeUtf8(zodiac)));
            } catch (UnsupportedEncodingException ignore) {
                ignore.printStackTrace();
            }
        } else {
            ageText.setText("");
        }
        //3、地址
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getCity())) {
            // Only the city is checked; the province is printed in front of it with one space.
            cityText.setText(String.format("%s", mineInfo.getData().getProvince() + " " + mineInfo.getData().getCity()));
        } else {
            cityText.setText("");
        }
        //4、个签
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getSign())) {
            signText.setText(String.format("%s", mineInfo.getData().getSign()));
        } else {
            signText.setText("");
        }
        //5、职业
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getProfession())) {
            professionText.setText(String.format("%s", mineInfo.getData().getProfession()));
        } else {
            professionText.setText("");
        }
        //6、头像
        Glide.with(AppUtils.getAppContext())
                .load(mineInfo.getData().getAvatar())
                .placeholder(R.mipmap.ic_dd_placeholder)
                .into(avatarImage);
        //7、auth_video_path
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getAuth_video_path())){
            Glide.with(AppUtils.getAppContext())
                    .load(mineInfo.getData().getAuth_video_path())
                    .centerCrop()
                    .placeholder(R.color.ddlive_gray_9)
                    .into(authVideoImage);
        }
        //8、相册
        if (mineInfo.getData().getPhotos() != null){
            // photoList is the same list object held by mineInfo, so later removals and adds
            // change it too. Each bind builds a new adapter over it.
            photoList = mineInfo.getData().getPhotos();
            photoRecyclerView = rootView.findViewById(R.id.activity_fragment_circle_options_layout_rv);
            //设置横向滚动
            RecyclerLayoutUtils.setHorizontalLayout(photoRecyclerView);
            photoAdapter = new PhotoPortraitAdapter(getActivity(),R.layout.item_photo_portrait,
                    photoList);
            photoRecyclerView.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // A tap opens the gallery viewer on the whole album at the tapped position.
                    ImagePicker.openGallery(photoList,position);
                }
            });
            photoAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view,
                                                    int position) {
                    // The long press only records the index; the delete popup's callback does the
                    // removal.
                    selectedPhotoIndex = position;
                    showDeleteDialog();
                    return true;
                }
            });
            // The add-photo tile reuses the album item layout, with its image swapped to the add
            // icon.
            addPhotoView = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_photo_portrait,
                    photoRecyclerView, false);
            RoundCornerImageView roundCornerImageView = addPhotoView.findViewById(R.id.adapter_state_bg);
            Glide.with(AppUtils.getAppContext())
                    .load(Integer.valueOf(R.mipmap.ic_some_thing))
                    .into(roundCornerImageView);
            // The album holds at most four photos: with three the footer is shown, and at four it
            // is removed so no more can be added.
            if (photoList.size() >= 4){
                //照片达到4张时
                photoAdapter.removeFooterView(addPhotoView);
            }else {
                photoAdapter.addFooterView(addPhotoView);
            }
            addPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    pickType = 5;
                    pickImage("1");
                }
            });
        }
    }
    /**
     * Drops the photo from the local list first, then sends the shortened list. The index stays
     * set, so updatePhotoInfo does not append an upload URL.
     */
    public void removePhoto() {
        if (selectedPhotoIndex != -1) {
            photoList.remove(selectedPhotoIndex);
            updatePhotoInfo();
        }
    }

    /**
     * 修改窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        // Works on the top activity's window. FLAG_DIM_BEHIND is added on every call and never
        // cleared here; only alpha changes between 0.5 and 1.0.
        WindowManager.LayoutParams windowParams = ActivityStack.getInstance().getTopActivity().getWindow().getAttributes();
        windowParams.alpha = alpha;
        ActivityStack.getInstance().getTopActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ActivityStack.getInstance().getTopActivity().getWindow().setAttributes(windowParams);
    }

    /**
     * 上传头像
     */
    private void uploadAvatarImage() {
        // The file name comes from the path after "/crop_" (six characters), cut at the first dot.
        // Example: ".../crop_1234.jpg" gives "1234", key "app/image/<userId>/1234", and a public
        // URL with the same path. The upload runs synchronously on a background thread.
        avatarUrls = new ArrayList<>();
        final File[] files = new File[1];
        final HttpClient.KeyValue[] newNameArray = new HttpClient.KeyValue[1];
        final String[] tplNames = new String[1];

        LogHelper.logInfo(cropImagePath);
        int index = cropImagePath.lastIndexOf("/crop_");
        String finalName =  cropImagePath.substring(index+6);
        finalName = finalName.substring(0,finalName.indexOf("."));

        files[0] = new File(cropImagePath);
        tplNames[0] = "file";
        newNameArray[0] = new HttpClient.KeyValue("key", "app/image/" + userId + "/" + finalName);
        avatarUrls.add(0, "http://files.service.example/app/image/" + userId + "/" + finalName);
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    Response response = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, files[0], tplNames[0], newNameArray[0]);
                    // On success the stored avatar URL is written to the profile; the response is
                    // closed either way.
                    if (response.isSuccessful()) {
                        updateAvatarInfo();
                    }
                    response.close();
                }
            }
        });
        // Each upload creates its own single-thread executor. shutdown() lets the task run and
        // ends the thread after it, also when the task throws.
        executorService.shutdown();
    }

    /**
     * 上传相册照片
     */
    private void uploadPhotoImage() {
        // A fresh list with only the new photo's URL, which updatePhotoInfo appends after the
        // upload succeeds.
        uploadedPhotoUrls = new ArrayList<>();
        final File[] files = new File[1];
        final HttpClient.KeyValue[] newNameArray = new HttpClient.KeyValue[1];
        final String[] tplNames = new String[1];
        LogHelper.logDebug(cropImagePath);
        // Same name rule as uploadAvatarImage: ".../crop_1234.jpg" gives "1234". A path without
        // "/crop_" uses its file name: ".../IMG_1.jpg" gives "IMG_1".
        int index = cropImagePath.lastIndexOf("/crop_");
        String finalName = index == -1 ? cropImagePath.substring(cropImagePath.lastIndexOf("/") + 1) : cropImagePath.substring(index+6);
        // Cuts at the first dot of the remaining name, so "1234.v2.jpg" gives "1234".
        finalName = finalName.substring(0,finalName.indexOf("."));
        LogHelper.logDebug(finalName);
        files[0] = new File(cropImagePath);
        tplNames[0] = "file";
        newNameArray[0] = new HttpClient.KeyValue("key", "app/image/" + userId + "/" + finalName);
        uploadedPhotoUrls.add(0, "http://files.service.example/app/image/" + userId + "/" + finalName);
        LogHelper.logDebug(uploadedPhotoUrls.get(0));
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    Response response = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, files[0], tplNames[0], newNameArray[0]);
                    // updatePhotoInfo runs with selectedPhotoIndex at -1 here, so it sends the
                    // existing photos plus this one.
                    if (response.isSuccessful()) {
                        LogHelper.logDebug("上传成功");
                        updatePhotoInfo();
                    }
                    response.close();
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * description：上传视频
     */
    private void uploadVideoFiles() {
        // Reads height, width and duration from the chosen file, then uploads it with the token
        // and "x:" fields. The key is "app/video/" plus the timestamp with the duration in
        // milliseconds appended, for example a 15 s clip adds "15000".
        videoPaths = new ArrayList<>();
        //拼接上传时间
        String timestamp = DateUtils.currentStamp();
        final MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(selectedImagePaths.get(0));
        final String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        final String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        final String length = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // Released right after the three reads; any error from release is ignored.
            retr.release();
        } catch (Exception ignored) {
        }
        //保留1位小数
        double radio = Float.parseFloat(height) / Float.parseFloat(width);
        String radioString = String.format(Locale.US,"%.1f", radio );
        Map<String, String> param = new ConcurrentSkipListMap<>();
        param.put("token", uploadToken);
        param.put("x:change_gif", "0");
        param.put("x:ratio", radioString);
        File[] files = new File[selectedImagePaths.size()];
        String[] tplNames = new String[selectedImagePaths.size()];
        // Every entry gets the same key and URL, since both depend only on the timestamp and
        // duration; pickVideo supplies a single path.
        for (int i = 0; i < selectedImagePaths.size(); i++) {
            files[i] = new File(selectedImagePaths.get(i));
            tplNames[i] = "file";
            param.put("x:file_name", "app/video/" + timestamp + length);
            param.put("key", "app/video/" + timestamp + length);
            videoPaths.add(i, "http://files.service.example/app/video/" + timestamp + length);
            LogHelper.logInfo(videoPaths.get(0));
        }
        //上传视频
        HttpClient.getInstance().uploadImages("https://up-z0.qiniup.com/", files, tplNames, param, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, IOException e) {
                // The failure is shown through AppUtils.runOnUiThread because the callback thread
                // is not assumed to be the main thread.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("上传失败，请稍后重试~");
                        LogHelper.logInfo(e.toString()+"----e");
                    }
                });
            }
            @Override
            public void success(Call call, Response response) {
                // Only a successful upload writes the video URL to the profile; a failed one is
                // only logged.
                if (response.isSuccessful()) {
                    updateAuthVideoInfo();
                } else {
                    LogHelper.logInfo(response.message()+"");
                }
                LogHelper.logInfo(response.message()+ "----e");
            }
        });
    }

    /**
     * description：更新用户认证视频信息
     */
    private void updateAuthVideoInfo() {
        // PUTs the uploaded video URL as auth_video_path. On success the image view loads the
        // local video file (not the remote URL) for its preview, on the UI thread.
        Map<String, String> param = new ConcurrentSkipListMap<>();
        param.put("auth_video_path", videoPaths.get(0));
        String urlPath = "https://service.example/api/me";
        networkClient.putJson(urlPath, authToken, param, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) {
                        if (response.isSuccessful()) {
                            LogHelper.logInfo("修改认证视频成功"+ new String(response.message().getBytes(), StandardCharsets.UTF_8));
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SnackbarUtils.showSnackbarMessage("上传认证视频成功~");
                                    Glide.with(AppUtils.getAppContext())
                                            .load(selectedImagePaths.get(0))
                                            .centerCrop()
                                            .into(authVideoImage);
                                }
                            });
                        }
                    }
                    @Override
                    public void failed(Call call, IOException e) {}
                });
    }

    /**
     * description：更新用户图像信息
     */
    private void updateAvatarInfo() {
        // PUTs the new avatar URL. On success the view reloads from that URL, the URL is saved
        // under "avatar" in shared prefs, and userInfoChanged is set.
        Map<String, String> param = new ConcurrentSkipListMap<>();
        param.put("avatar", avatarUrls.get(0));
        String urlPath = "https://service.example/api/me";
        networkClient.putJson(urlPath, authToken, param, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) {
                        if (response.isSuccessful()) {
                            final String jsonData = ViewBindings.readResponseBody(response);
                            LogHelper.logDebug("修改头像成功" + jsonData);
                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(AppUtils.getAppContext())
                                            .load(avatarUrls.get(0))
                                            .centerCrop()
                                            .into(avatarImage);
                                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "avatar", avatarUrls.get(0));
                                    userInfoChanged = true;
                                    SnackbarUtils.showSnackbarMessage("头像设置成功");
                                }
                            });
                        }
                    }
                    @Override
                    public void failed(Call call, IOException e) {}
                });
    }
    /**
     * description：更新相册信息
     */
    private void updatePhotoInfo() {
        // Sends the album as keys "photos[]0", "photos[]1", …; the sorted map keeps list order
        // while indexes stay single digits. Example: two photos plus a new upload send photos[]0,
        // photos[]1 and photos[]2.
        Map<String, String> param = new ConcurrentSkipListMap<>();
        if (ObjectUtils.isNotEmpty(photoList)){
            for (int i = 0; i < photoList.size(); i++) {
                param.put("photos[]"+i, photoList.get(i));
                LogHelper.logDebug(photoList.get(i));
            }
        }
        // For a delete, removePhoto has already shortened photoList, so only the remaining photos
        // are sent.
        if (selectedPhotoIndex == -1) {
            LogHelper.logInfo(uploadedPhotoUrls.get(0));
            param.put("photos[]"+photoList.size(), uploadedPhotoUrls.get(0));
        }
        String urlPath = "https://service.example/api/me";
        networkClient.putPhotos(urlPath, authToken, param, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ViewBindings.readResponseBody(response);
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The new URL joins the local list only after the server accepts it.
                            // The four-photo footer rule is then applied again and the selection
                            // reset.
                            if (selectedPhotoIndex == -1) {
                                photoList.add(uploadedPhotoUrls.get(0));
                            }
                            if (photoList.size() >= 4){
                                photoAdapter.removeFooterView(addPhotoView);
                            }else {
                                photoAdapter.setFooterView(addPhotoView);
                            }
                            photoAdapter.setNewData(photoList);
                            photoAdapter.notifyDataSetChanged();
                            selectedPhotoIndex = -1;
                            userInfoChanged = true;
                        }
                    });
                }
            }
            @Override
            public void failed(Call call, IOException e) {}
        });
    }

    /**
     * POSTs the token type and stores the returned token, then routes: pickType 11 with "videos"
     * uploads the video, 11 with "images" the avatar, and 5 an album photo. Any other pickType,
     * invalid JSON or a failed request uploads nothing.
     */
    private void fetchUploadToken(String type) {
        final ConcurrentSkipListMap<String, String> param = new ConcurrentSkipListMap<>();
        param.put("type", type);
        String tokenUrl = "https://service.example/api/auth/upload/token";
        HttpClient.getInstance().postJsonWithAuth(tokenUrl, AppUtils.getAuthorization(), param, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String jsonData = ViewBindings.readResponseBody(response);
                    Boolean isValidJson = JsonValidator.isValidJson(jsonData, UploadTokenBean.class);
                    if (isValidJson) {
                        UploadTokenBean uploadTokenBean = new Gson().fromJson(jsonData,UploadTokenBean.class);
                        uploadToken = uploadTokenBean.getData().getUpload_token();
                        if (pickType == 11) {
                            if (type.equals(videoUploadType)) {
                                uploadVideoFiles();
                            } else {
                                uploadAvatarImage();
                            }
                        } else if (pickType == 5) {
                            uploadPhotoImage();
                        }
                    }
                }
            }
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * description：选择照片
     */
    private void pickImage(String type) {
        // "1" is a plain single-image pick for the album; any other value runs the crop flow used
        // for the avatar.
        if (type.equals("1")){{
            //照片选择的器件
            MultiPickerBuilder options = com.ypx.imagepicker.ImagePicker.withMulti(pickerConfig);
            options.setMaxCount(1);
            options.setColumnCount(4);
            options.setOriginal(false);
            //图片类型
            options.mimeTypes(MimeType.ofImage());
            options.setSelectMode(1);
            options.setDefaultOriginal(false);
            options.setPreviewVideo(true);
            options.showCamera(true);
            options.showCameraOnlyInAllMediaSet(true);
            options.setPreview(true);
            options.setVideoSinglePick(true);
            options.setSinglePickWithAutoComplete(false);
            options.setSinglePickImageOrVideoType(true);
            options.setMaxVideoDuration(120000L);
            options.setMinVideoDuration(1000L);
            options.setSingleCropCutNeedTop(true);
            Activity activity = ActivityStack.getInstance().getTopActivity();
            options.pick(activity, new OnImagePickCompleteListener2() {
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> items) {
                    // Path of the picked image, unchanged; uploadPhotoImage derives the storage
                    // name from it.
                    cropImagePath = items.get(0).path;
                    //获取七牛云服务的token
                    fetchUploadToken(imageUploadType);
                }
                @Override
                public void onPickFailed(PickerError error) {

                }
            });
        }
        }else {
            // Crop flow: the crop is not saved in DCIM, the crop box keeps a minimum margin of 80,
            // and the result path comes from getCropUrl.
            MultiPickerBuilder options = com.ypx.imagepicker.ImagePicker.withMulti(new PickerConfigImpl());
            options.setColumnCount(4);
            options.mimeTypes(MimeType.ofImage());
            options.cropSaveInDCIM(false);
            options.cropRectMinMargin(80);
            options.crop(ActivityStack.getInstance().getTopActivity(), new OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> items) {
                    // uploadAvatarImage reads this path to build the file name for the upload key.
                    cropImagePath = items.get(0).getCropUrl();
                    fetchUploadToken(imageUploadType);
                }
            });
        }
    }
}
