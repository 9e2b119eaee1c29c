/*
 * Builds the screen for writing and publishing a post with text, up to six images or one video, an
 * optional place and an optional linked skill. Views are bound only after storage permission is
 * granted. Typing enables the publish button, and the picker, location and skill results arrive
 * through onActivityResult and fill shared fields. A tap on publish reaches uploadMedia through
 * PublishClickListener; uploadMedia fetches an upload token, uploads the media and then calls
 * publishDynamic with the gathered fields. A successful post finishes the top activity through
 * handler, and other clicks pass through the ClickInterceptor aspect before onClickBody runs.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.home.DynamicsAddAdapter;
import com.jalrerel.duoduo.adapter.home.DynamicsAddVideoAdapter;
import com.jalrerel.duoduo.aop.closure.DynamicsAddClickClosure;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.engine.PickerImageEngine;
import com.jalrerel.duoduo.entry.UploadTokenBean;
import com.jalrerel.duoduo.entry.dynamic.DynamicsResponseBean;
import app.activity.ActivityStack;
import com.jalrerel.duoduo.ui.location.LocationFragment;
import com.jalrerel.duoduo.ui.myskill.MySkillFragment;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.date.DateUtils;
import app.toast.ToastUtils;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.Call;

import g.aspect.click.ClickInterceptor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DynamicsAddFragment extends BaseFragment implements TextWatcher,View.OnClickListener {
    /**
     * Static join point built once in ajc$preClinit and paired with the clicked view by
     * Factory.makeJP on every onClick call.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    public EditText textView;
    public RoundCornerImageView addImg;
    public TextView publishText;
    public TextView titleText;
    /**
     * Local paths from the image picker. Each result with request code 23 replaces the whole list,
     * and uploadMedia checks this list first.
     */
    public List<String> imagePaths;
    public List<String> videoPaths;
    /**
     * Public URLs built in uploadImages in the same order as imagePaths; publishDynamic sends them
     * as numbered images[] entries.
     */
    public List<String> imageUrls;
    public TextView wordCount;
    public TextView skill;
    public TextView location;
    public RecyclerView imgs;
    public List<String> videoUrls;
    /**
     * Trimmed editor text, set on every change; it is the one field publishDynamic sends
     * unconditionally.
     */
    public String content;
    /**
     * Set from the location result (code 40) and reset to null when that result carries no data.
     */
    public String latitude;
    public String longitude;
    public String city;
    public String address;
    /**
     * Set from the skill result (code 50) and reset to null when that result carries no data.
     */
    public String userGameId;
    /**
     * Parsed body of a successful publish, assigned on the UI thread just before the finish
     * message is sent.
     */
    public DynamicsResponseBean response;
    /**
     * Raw metadata strings read in uploadVideo and sent with the post as video_width and
     * video_height.
     */
    public String videoWidth;
    public String videoHeight;
    /**
     * Both storage permissions must be granted before initView binds any view.
     */
    public String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Filled by the token request in uploadMedia; uploadImages and uploadVideo read it, so they
     * are started only from that request's success callback.
     */
    public String uploadToken;
    /**
     * Read once when the fragment is constructed and sent with every backend request.
     */
    public String accessToken= AppUtils.getAuthorization();
    /**
     * Read once from shared preferences at construction and placed inside each image upload key.
     */
    public String userId=""+SharedPrefsHelper.getValue(AppUtils.getContext(),"id","");



    /**
     * 获取布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamicadd;
    }

    /**
     * 加载数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound only inside the permission callback, so nothing on the screen is wired
        // until storage access is granted.
        requestPermission();
    }

    public final void requestPermission() {
        XXPermissions permissionsCheck= XXPermissions.with(ActivityStack.getInstance().getTopActivity());
        permissionsCheck.permission(permissions);
        permissionsCheck.request(new OnPermission(){
            @Override
            public void hasPermission(List<String> allowList, boolean isAll) {
                // Only a full grant binds the views and resets the publish button; a partial grant
                // just shows a toast.
                if (isAll){
                    initView();
                    resetPublishView();
                }else {
                    ToastUtils.showToast("获取权限成功，部分权限未正常授予");
                }
            }

            @Override
            public void noPermission(List<String> deniedList, boolean someAlways) {
                // someAlways means at least one permission was permanently denied; both branches
                // end by opening the app's permission settings page.
                if (someAlways){
                    ToastUtils.showToast("被永久拒绝授权，请手动授予权限");
                    XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());
                }else {
                    ToastUtils.showToast("获取权限失败");
                    openAppSettings();
                }
            }
        });
    }

    public final void openAppSettings() {
        XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());
    }

    /**
     * Must run after initView because it uses publishText. setOnClickListener makes a view
     * clickable, so setClickable(false) has to come after it; the button then stays grey until
     * onTextChanged sees non-blank text.
     */
    public final void resetPublishView() {
        titleText.setText("发布动态");
        publishText.setText("发布");
        publishText.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
        publishText.setClickable(false);
    }

    public final void initView() {
        View view=getContentView();
        ImageView backImg=view.findViewById(R.id.toolbar_btn_back);
        titleText=view.findViewById(R.id.toolbar_title);
        publishText=view.findViewById(R.id.tv_publish);
        textView=view.findViewById(R.id.edt_dd_dynamics);
        wordCount=view.findViewById(R.id.tv_word_count);
        addImg =view.findViewById(R.id.add_imgs);
        RelativeLayout skillLayout=view.findViewById(R.id.rl_bind);
        RelativeLayout locationLayout=view.findViewById(R.id.rl_select_location);
        skill=view.findViewById(R.id.skill_name);
        location=view.findViewById(R.id.location);
        // Publish taps go through PublishClickListener; every other registered view reports to
        // onClick in this class.
        publishText.setOnClickListener(new PublishClickListener(this));
        backImg.setOnClickListener(this);
        textView.addTextChangedListener(this);
        addImg.setOnClickListener(this);
        skillLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);


    }

    // 点击经由切面的环绕通知执行，实际处理在 onClickBody 中
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new DynamicsAddClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes on any Throwable from the advice unchanged, checked ones included,
            // even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(DynamicsAddFragment _this, View v, JoinPoint joinPoint) {
        // The fragment registered under this tag in the top activity becomes the target fragment
        // and is hidden while the location or skill screen sits above it. If no fragment carries
        // the tag, the location and skill taps do nothing.
        BaseFragment fragment = (BaseFragment) ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().findFragmentByTag("DynamicsAddFragment");
        switch (v.getId()) {
            case R.id.toolbar_btn_back:
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.add_imgs:
                _this.openSelectTypeDialog();
                break;
            case R.id.rl_select_location:
                if (fragment != null) {
                    Fragment toFragment = new LocationFragment();
                    // Request code 40 sends the place result to the location branch of
                    // onActivityResult.
                    toFragment.setTargetFragment(fragment, 40);
                    ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                            .hide(fragment)
                            .add(R.id.fl_main, toFragment, "LocationFragment")
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
                break;
            case R.id.rl_bind:
                // Only users whose stored is_master value reads "1" may link a skill. The
                // concatenation with "" turns whatever is stored into text before the comparison.
                if (("" + SharedPrefsHelper.getValue(AppUtils.getContext(), "is_master", "")).equals("1")) {
                    if (fragment != null) {
                        Fragment toFragment = new MySkillFragment();
                        // Request code 50 sends the chosen skill to the skill branch of
                        // onActivityResult.
                        toFragment.setTargetFragment(fragment, 50);
                        ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                                .hide(fragment)
                                .add(R.id.fl_main, toFragment, "MySkillFragment")
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                } else {
                    ToastUtils.showToast("你还不是大神，还不能关联技能哦");
                }

                break;
            default:
                break;
        }
    }

    public Handler handler = new Handler(msg -> {
        // Message 1 is sent only after a successful publish. Returning false leaves the message
        // unhandled for the Handler's own handleMessage.
        if (msg.what == 1) {
            ActivityStack.getInstance().getTopActivity().finish();
        }
        return false;
    });

    public final void openSelectTypeDialog() {
        SelectTypeDialog selectTypeDialog = new SelectTypeDialog();
        // Request code 20 returns the chosen media type to onActivityResult, which then opens the
        // matching picker.
        selectTypeDialog.setTargetFragment(this, 20);
        selectTypeDialog.setArguments(new Bundle());
        // The dialog is shown only while the top activity's window is active; otherwise the tap
        // has no effect.
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive()) {
            selectTypeDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "SelectTypeDialog");
        }
    }

    public final void publishDynamic() {
        // ConcurrentSkipListMap keeps the keys sorted and rejects null values, so each optional
        // field is added only when it is non-empty. lat and lon are added together, both gated on
        // latitude.
        Map<String,String> map=new ConcurrentSkipListMap<>();
        map.put("content",this.content);
        if (ObjectUtils.isNotEmpty(latitude)){
            map.put("lat",latitude);
            map.put("lon",longitude);
        }
        if (ObjectUtils.isNotEmpty(city)){
            map.put("city",city);
        }
        if (ObjectUtils.isNotEmpty(address)){
            map.put("address",address);
        }
        if (ObjectUtils.isNotEmpty(userGameId)){
            map.put("user_game_id",userGameId);
        }
        if (ObjectUtils.isNotEmpty(imagePaths)){
            // The loop reads imageUrls, which uploadImages fills. With two images the keys are
            // images[]0 and images[]1, each holding its image's URL.
            for (int i=0;i<imageUrls.size();i++){
                map.put("images[]"+i,imageUrls.get(i));
                LogHelper.logDebug("---"+imageUrls.get(i));
            }
        }
        if (ObjectUtils.isNotEmpty(videoPaths)){
            // Only the first video URL is sent, matching the single video the picker allows.
            map.put("video_width",videoWidth);
            map.put("video_height",videoHeight);
            map.put("video",videoUrls.get(0));
        }
        HttpClient.getInstance().post("https://backend.example/api/post", accessToken, map, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                LogHelper.logDebug("response"+e);
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表动态失败"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read here, then the UI work is moved to the UI thread before
                // touching views or the activity. An IOException while reading skips the close.
                if (response.isSuccessful()) {
                    String responseStr=new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("发表动态成功");
                            // The body is parsed into response, and only then is the screen
                            // closed.
                            DynamicsAddFragment.this.response = new Gson().fromJson(responseStr, DynamicsResponseBean.class);
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    });
                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表动态失败"));
                }
                LogHelper.logDebug("response"+response);
            }
        });
    }


    /**
     * Builds one file, field name and key per picked image, then uploads them in order on a
     * background thread. Example: userId 42 and timer 5000 give the keys app/image/42/50000 and
     * app/image/42/50001, because the index is appended with no separator; imageUrls receives the
     * same paths under the media host.
     */
    public final void uploadImages(){
        imageUrls=new ArrayList<>();
        long timer=System.currentTimeMillis();
        File[] file=new File[imagePaths.size()];
        String[] fileType=new String[imagePaths.size()];
        HttpClient.KeyValue[] params=new HttpClient.KeyValue[imagePaths.size()];
        for (int i=0;i<imagePaths.size();i++){
            file[i]=new File(imagePaths.get(i));
            fileType[i]="file";
            params[i]=new HttpClient.KeyValue("key",("app/image/" + userId + "/" + timer +""+i));
            imageUrls.add(i,"http://media.backend.example/app/image/" + userId + "/" + timer +""+i);
        }
        // This is a one-element array so the inner Runnable can update the count. It counts only
        // uploads whose response is successful.
        int[] i={0};
        // A new single-thread executor per call keeps the uploads sequential and off the calling
        // thread, and it is shut down after the loop.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    for (int k = 0; k < imagePaths.size(); k++) {
                        synchronized (this) {
                            // uploadSync blocks until the response arrives, and try-with-resources
                            // closes each response before the next file.
                            try (Response fileResponse = HttpClient.getInstance().uploadSync("https://up-z0.qiniup.com/", uploadToken, file[k], fileType[k], params[k])) {
                                if (fileResponse.isSuccessful()) {
                                    i[0]++;
                                }
                            }
                        }
                        // 全部图片上传成功后再发布
                        if (i[0] == imagePaths.size()) {
                            // publishDynamic runs on this background thread; its callbacks move
                            // the toast and the finish to the UI thread.
                            publishDynamic();
                        }
                    }
                    executorService.shutdown();
                }
            });
    }
    /**
     * The object key is app/video/<current time in ms><duration in ms>. The same key is also sent as
     * x:file_name, and the matching URL is stored for publish.
     */
    public final void uploadVideo(){
        videoUrls=new ArrayList<>();
        String currentTime= DateUtils.currentStamp();
        MediaMetadataRetriever mediaMetadataRetriever=new MediaMetadataRetriever();
        // Only the first path is read, so width, height and duration describe the single picked
        // video.
        mediaMetadataRetriever.setDataSource(videoPaths.get(0));
        videoHeight=mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        videoWidth=mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String duration=mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // release is wrapped so that an exception there is only printed and the upload still
            // goes ahead.
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is height divided by width, formatted to one decimal. For example, 1920/1080 =
        // 1.777… gives "1.8", always with a dot. A missing width or
        // height makes parseFloat throw.
        double picRatio=(Float.parseFloat(videoHeight)/Float.parseFloat(videoWidth));
        String ratio=String.format(Locale.US,"%.1f",picRatio);
        Map<String,String> map=new ConcurrentSkipListMap<>();
        map.put("token",uploadToken);
        map.put("x:change_gif","1");
        map.put("x:ratio",ratio);
        File[] file=new File[videoPaths.size()];
        String[] fileType=new String[videoPaths.size()];
        // Each pass writes the same key and file name, so with the one picked video the form ends
        // with a single key matching videoUrls entry 0.
        for (int i=0;i<videoPaths.size();i++){
            file[i]=new File(videoPaths.get(i));
            fileType[i]="file";
            map.put("x:file_name","app/video/"+currentTime+duration);
            map.put("key","app/video/"+currentTime+duration);
            videoUrls.add(i,"http://media.backend.example/app/video/"+currentTime+duration);
        }
        // uploadFiles is asynchronous. publishDynamic runs from its success callback only when the
        // response is successful, and a failure is only logged.
        HttpClient.getInstance().uploadFiles("https://up-z0.qiniup.com/", file, fileType, map, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                LogHelper.logDebug("上传失败");
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()){
                    LogHelper.logDebug("上传成功");
                    publishDynamic();
                }
                LogHelper.logDebug(response.message()+"---");
            }
        });

    }
    /**
     * Dispatches by request code: 20 from the type dialog, 23 and 24 from the image and video
     * pickers, 40 from location and 50 from skill. Each branch updates the shared fields that
     * uploadMedia and publishDynamic read later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        if (requestCode == 20 && data != null) {
            bundle = data.getExtras();
            if (bundle != null) {
                String type = bundle.getString("type");
                if (type != null) {
                    if (type.equals("image")) {
                        // Image picker: up to six, counted, preselecting the URIs carried in data,
                        // with camera capture on; its result comes back under code 23.
                        SelectionCreator picker = Matisse.from(ActivityStack.getInstance().getTopActivity()).choose(MimeType.ofImage(), true);
                        picker.countable(true);
                        picker.theme(R.style.ImagePickerTheme);
                        picker.maxSelectable(6);
                        picker.imageEngine(new PickerImageEngine());
                        picker.selectedUris((ArrayList) Matisse.obtainResult(data));
                        picker.capture(true);
                        picker.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.global_images_size));
                        picker.restrictOrientation(Color.WHITE);
                        picker.thumbnailScale((float) 0.85);
                        picker.forResult(23);
                    }
                    if (type.equals("video")) {
                        // Video picker: one video, with camera capture on; its result comes back
                        // under code 24.
                        SelectionCreator picker = Matisse.from(ActivityStack.getInstance().getTopActivity()).choose(MimeType.ofVideo(), true);
                        picker.countable(false);
                        picker.theme(R.style.ImagePickerTheme);
                        picker.maxSelectable(1);
                        picker.restrictOrientation(1);
                        picker.imageEngine(new PickerImageEngine());
                        picker.capture(true);
                        picker.maxOriginalSize(10);
                        picker.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.global_images_size));
                        picker.restrictOrientation(Color.WHITE);
                        picker.thumbnailScale((float) 0.85);
                        picker.forResult(24);
                    }
                }
            }

        }
        if (requestCode == 23 && data != null) {
            // A new result replaces the previous images instead of adding to them.
            imagePaths = new ArrayList<>();
            List<String> images = Matisse.obtainPathResult(data);
            Matisse.obtainResult(data);
            for (int i = 0; i < images.size(); i++) {
                imagePaths.add(images.get(i));
            }
            imgs=getContentView().findViewById(R.id.rv_image);
            // The grid is made visible only when at least one path came back.
            if (imagePaths.size()>0){
                imgs.setVisibility(View.VISIBLE);
            }
            // Four columns, with vertical scrolling turned off for the grid itself.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(AppUtils.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            imgs.setLayoutManager(gridLayoutManager);
            DynamicsAddAdapter adapter = new DynamicsAddAdapter(AppUtils.getContext(), R.layout.item_dynamics_add_image
                    , imagePaths);
            imgs.setAdapter(adapter);
            // Tapping an item's child view reopens the image picker with the same selection but
            // without capture; its result again arrives under code 23 and replaces imagePaths.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SelectionCreator picker = Matisse.from(ActivityStack.getInstance().getTopActivity()).choose(MimeType.ofImage(), true);
                    picker.countable(true);
                    picker.theme(R.style.ImagePickerTheme);
                    picker.maxSelectable(6);
                    picker.imageEngine(new PickerImageEngine());
                    picker.selectedUris((ArrayList) Matisse.obtainResult(data));
                    picker.capture(false);
                    picker.gridExpectedSize(AppUtils.getContext().getResources().getDimensionPixelSize(R.dimen.global_images_size));
                    picker.restrictOrientation(Color.WHITE);
                    picker.thumbnailScale((float) 0.85);
                    picker.originalEnable(true);
                    picker.forResult(23);
                }
            });
        }
        if (requestCode == 24 && data != null) {
            List<String> images = Matisse.obtainPathResult(data);
            // The video list is rebuilt from the new result each time, so the last pick replaces
            // the earlier one.
            videoPaths = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                videoPaths.add(images.get(i));
            }
            RecyclerView video=getContentView().findViewById(R.id.rv_video);
            video.setLayoutManager(new LinearLayoutManager(AppUtils.getContext(),RecyclerView.VERTICAL,false));
            video.setAdapter(new DynamicsAddVideoAdapter(AppUtils.getContext(),R.layout.item_dynamics_add_video,videoPaths));
        }
        if (requestCode == 40) {
            if (data != null) {
                address=data.getStringExtra("place");
                // Appending "" turns a missing extra into the text "null", so latitude and
                // longitude are never null after a location result that carries data.
                latitude=data.getStringExtra("lat")+"";
                longitude=data.getStringExtra("lon")+"";
                city=data.getStringExtra("city");
                location.setText(address);
                location.setTextColor(AppUtils.getColor(R.color.colorBlue_main));
            } else {
                // With no data every location field is cleared, so publishDynamic leaves them out
                // and the label returns to its placeholder.
                address=null;
                latitude=null;
                longitude=null;
                city=null;
                location.setText("所在位置");
                location.setTextColor(AppUtils.getColor(R.color.textColor_one_level));
            }
        }
        if (requestCode == 50) {
            if (data != null) {
                String nameGame=data.getStringExtra("game_name");
                userGameId=data.getStringExtra("user_game_id");
                skill.setText(nameGame);
                skill.setTextColor(AppUtils.getColor(R.color.colorBlue_main));
            } else {
                // With no data the skill link is cleared, so publishDynamic omits user_game_id.
                userGameId=null;
                skill.setText("关联技能");
                skill.setTextColor(AppUtils.getColor(R.color.textColor_one_level));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Greys the button before each edit; onTextChanged then sets the final color and
        // clickability.
        publishText.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The text is trimmed, so "  hi " counts 2 and whitespace-only text counts 0, which keeps
        // publish disabled.
        content= (""+charSequence).trim();
        if (content.length()==0){
            wordCount.setText("0");
            publishText.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
            publishText.setClickable(false);
        }else {
            wordCount.setText(String.format(Locale.getDefault(),"%d",content.length()));
            publishText.setTextColor(AppUtils.getColor(R.color.textColor_one_level));
            publishText.setClickable(true);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Images win when both lists are set; the video is used only when no image is picked, and a
     * text-only post publishes at once. Each media branch first requests an upload token of type
     * images or videos, stores it in uploadToken, then starts the matching upload, which publishes
     * when it finishes. A failed token request does nothing.
     */
    public final void uploadMedia(){
        Map<String,String> typeMap;
        if (ObjectUtils.isNotEmpty(imagePaths)){
            typeMap=new ConcurrentSkipListMap<>();
            typeMap.put("type","images");
            HttpClient.getInstance().post("https://backend.example/api/auth/upload/token", accessToken, typeMap, new HttpClient.ResponseCallback() {
                @Override
                public void failed(Call call, IOException e) {

                }

                @Override
                public void success(Call call, Response response) throws IOException {
                    if (response.isSuccessful()){
                        String responseStr=new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        UploadTokenBean uploadTokenBean=new Gson().fromJson(responseStr, UploadTokenBean.class);
                        uploadToken = uploadTokenBean.getData().getUpload_token();
                        uploadImages();
                    }
                }
            });

        }else if (ObjectUtils.isNotEmpty(videoPaths)){
            typeMap=new ConcurrentSkipListMap<>();
            typeMap.put("type", "videos");
            HttpClient.getInstance().post("https://backend.example/api/auth/upload/token", accessToken, typeMap, new HttpClient.ResponseCallback() {
                @Override
                public void failed(Call call, IOException e){

                }
                @Override
                public void success(Call call, Response response) throws IOException {
                    if (response.isSuccessful()){
                        String responseStr=new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        UploadTokenBean uploadTokenBean=new Gson().fromJson(responseStr, UploadTokenBean.class);
                        uploadToken = uploadTokenBean.getData().getUpload_token();
                        uploadVideo();
                    }
                }
            });

        }else {
            publishDynamic();
        }
    }
    /**
     * addImg is bound in initView, so these methods need the permission grant to have happened.
     */
    public void hideAddButton(){
        addImg.setVisibility(View.GONE);
    }
    public void showAddButton(){
        addImg.setVisibility(View.VISIBLE);
    }
    /**
     * imgs is set only by an image result (code 23), so this depends on one having arrived.
     */
    public void hideImageList(){
        imgs.setVisibility(View.GONE);
    }

    static {
        // Runs once at class load, so clickJoinPoint exists before the first onClick.
        ajc$preClinit();
    }

    /**
     * Describes the execution of onClick(View) in this class as a static join point, which
     * Factory.makeJP pairs with the target and view on each call.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("DynamicsAddFragment.java", DynamicsAddFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ui.dynamics.DynamicsAddFragment", "android.view.View", "v", "",
                        "void"), 222);
    }

    // 不声明地抛出切面通知可能抛出的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
