/*
 * Edits an existing chat room's name, category, cover, notice and welcome text, then sends them to
 * the server. onCreate reads the room id from UserPrefs, starts the category request, builds the
 * category picker over categoryNames and, when the id is set and not "0", fetches the room's
 * current details. Fetched values go into the original* fields and are copied into the editing
 * fields, which the text watchers, the picker callback and the cover result then overwrite.
 * saveRoomEdit compares the two sets before calling updateRoom. Network callbacks parse off the UI
 * thread and post field and view updates through AppUtils.runOnUiThread.
 */
package com.jalrerel.duoduo.ui.found.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.CategoryBean;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.jalrerel.duoduo.entry.found.RoomUpdateRespBean;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.util.click.ViewClickUtils;
import app.ui.helper.ChatRoomNavigator;
import app.ui.helper.KeyboardUtil;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.input.InputUtil;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class ChatManagementActivity extends BaseActivity {

    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.other_title)
    public TextView otherTitle;
    @BindView(R.id.et_room_edit_name)
    public EditText etRoomEditName;
    @BindView(R.id.tv_room_edit_category)
    public TextView tvRoomEditCategory;
    @BindView(R.id.iv_room_edit_cover)
    public ImageView ivRoomEditCover;
    @BindView(R.id.et_room_edit_notice)
    public EditText etRoomEditNotice;
    @BindView(R.id.et_room_edit_welcome)
    public EditText etRoomEditWelcome;

    /**
     * initCategoryPicker hands this same list object to the picker, and loadCategories appends
     * names to it later. Entry i here is the name of map i in categoryList.
     */
    public ArrayList<String> categoryNames = new ArrayList();//分类的标题(名称)列表
    /**
     * Each map holds "room_category_id" and "category_name". Ids are compared as strings by
     * prefixing them with "".
     */
    public List<Map<String, Object>> categoryList = new ArrayList();//list 存放各个item
    /**
     * Holds the raw picker index. It is stored before the range check, so it may hold an index
     * that matches no category.
     */
    public int categoryIndex;//选中分类位置

    public OptionsPickerView categoryPicker; //选择分类

    /**
     * onActivityResult matches this code to recognise the result from RoomCoverSelectActivity.
     */
    public static int coverRequestCode = 111;// 选择封面界面
    /**
     * Read once in onCreate. It forms the path suffix for both loadRoomDetails and updateRoom.
     */
    public String roomId;//房间id

    //原先的房间信息
    public String originalName = "";
    /**
     * Like originalName above, these are filled only by loadRoomDetails. Until its response
     * arrives they stay empty strings, so saveRoomEdit's unchanged check compares against empty
     * values.
     */
    public String originalNotice = "";
    public String originalWelcome = "";
    public String originalCategoryId = "";
    /**
     * Written by whichever lookup finds a match, either showOriginalCategoryName or the delayed
     * lookup in loadRoomDetails.
     */
    public String categoryName = "";//根据分类id获取的分类名称

    //原先的房间封面
    public String originalCover = "";

    //编辑中的文本
    public String roomName = "";
    /**
     * Like roomName, these start empty. They are replaced by the text watchers, the picker
     * callback and loadRoomDetails. saveRoomEdit requires roomName and categoryId to be non-empty.
     */
    public String roomNotice = "";
    public String roomWelcome = "";
    public String categoryId = "";
    public String pickedCategoryName = "";


    /**
     * Set either from the cover screen's "online_cover_url" extra or from the room's stored cover.
     * saveRoomEdit refuses to save while it is empty.
     */
    public String coverUrl = "";//选择房间封面

    /**
     * 设置沉浸
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        //共同沉浸式样式
        ImmersionBar config = ImmersionBar.with(this);
        config.fitsSystemWindows(true);
        config.statusBarColor(R.color.white_background);
        // Dark status-bar icons stay visible against the light background colour.
        config.statusBarDarkFont(true);
        config.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_management);
        ButterKnife.bind(this);

        roomId = UserPrefs.getRoomId();//获取房间id

        initTitleBar();
        //加载分类标题列表
        loadCategories();

        // The picker is built while the category request is still pending, so it starts with an
        // empty categoryNames. Names are appended to that same list once the response arrives.
        initCategoryPicker();//选择分类对话框
        //根据房间号获取房间的详细信息
        if (ObjectUtils.isNotEmpty(roomId) && !roomId.equals("0")){
            // With a missing id or "0", nothing is loaded and every original and editing field
            // stays empty. Saving then needs all required fields entered by hand.
            loadRoomDetails();
        }
        //初始化监听
        initTextWatchers();

        //【保存】房间信息
        ViewClickUtils.setThrottledClickListener(otherTitle,v ->{
            KeyboardUtil.hideKeyboard(etRoomEditName);
            //保存【编辑】房间
            saveRoomEdit();
        });
    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that it leaves through closeEditor, just like the close icon.
        // Every other key keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 关闭房间编辑界面
            closeEditor();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.cancel_img, R.id.rl_room_edit_category, R.id.ll_room_edit_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_img://关闭编辑
                closeEditor();
                break;
            case R.id.rl_room_edit_category://选择分类
                // Hiding the keyboard first keeps the picker from opening underneath it.
                KeyboardUtil.hideKeyboard(etRoomEditName);//隐藏键盘
                // 选择房间分类
                categoryPicker.show();
                break;
            case R.id.ll_room_edit_cover: //选择房间封面
                // The chosen cover comes back through onActivityResult under coverRequestCode.
                KeyboardUtil.hideKeyboard(etRoomEditName);//隐藏键盘
                // 跳转到选择图片的界面
                startActivityForResult(new Intent(ActivityStack.getInstance().getTopActivity(), RoomCoverSelectActivity.class), coverRequestCode);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-empty result intent under coverRequestCode is handled, whatever its result code.
        // When the intent has no extras, coverUrl keeps its previous value and the view reloads
        // that.
        if (requestCode == coverRequestCode && ObjectUtils.isNotEmpty(data)) {
            //获取跳转的界面传递过来的图片地址
            if (ObjectUtils.isNotEmpty(data.getExtras())) {
                //获取封面地址
                coverUrl = data.getExtras().getString("online_cover_url");
            }
            //显示选择的图片
            Glide.with(AppUtils.getAppContext()).load(coverUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).placeholder(R.drawable.chat_room_bg).into(ivRoomEditCover);
        }
    }

    /**
     * 保存【编辑】房间
     */
    public final void saveRoomEdit() {
        // Checks run in order: name, category, cover, then whether all five fields equal the
        // loaded originals. Only the first failing check shows a message. updateRoom runs only
        // when the required fields are filled and at least one field differs. Example: changing
        // the name from "A" to "B" and touching nothing else passes through to updateRoom.
        if (ObjectUtils.isEmpty2(roomName)) {
            SnackbarUtils.showSnackbarMessage( "房间名称不能为空~");
        } else if (ObjectUtils.isEmpty2(categoryId)) {
            SnackbarUtils.showSnackbarMessage( "房间类别不能为空~");
        } else if (ObjectUtils.isEmpty2(coverUrl)) {
            SnackbarUtils.showSnackbarMessage( "房间封面不能为空~");
        } else if(roomName.equals(originalName)  && categoryId.equals(originalCategoryId)  && coverUrl.equals(originalCover)
                && roomNotice.equals(originalNotice) && roomWelcome.equals(originalWelcome)){
            if(roomName.equals(originalName)  && categoryId.equals(originalCategoryId)  && coverUrl.equals(originalCover)
                    && roomNotice.equals(originalNotice) && roomWelcome.equals(originalWelcome)){
                SnackbarUtils.showSnackbarMessage( "你还没有修改房间信息");
            }
        }else {
            //更新房间信息
            updateRoom();
        }
    }
    /**
     * 关闭房间编辑界面
     */
    public final void closeEditor() {
        // Both the back key and the close icon come through here, so both run
        // ChatRoomNavigator.navigateToChatRoom() before this screen finishes.
        ChatRoomNavigator.navigateToChatRoom();
        finish();
    }

    /**
     * Linear scan over categoryList. Every match overwrites categoryName, so with duplicate ids
     * the last match wins. No match leaves the label and pickedCategoryName unchanged. This
     * handles room details arriving before the categories.
     */
    private void showOriginalCategoryName() {
        for (int i = 0; i < categoryList.size(); i++) {
            if (originalCategoryId.equals("" + categoryList.get(i).get("room_category_id"))) {
                categoryName = "" + categoryList.get(i).get("category_name");
                ViewBindings.setTextOrEmpty(tvRoomEditCategory, categoryName);
                pickedCategoryName = categoryName;
            }
        }
    }

    /**
     * Called from HTTP callbacks, so the snackbar is posted to the UI thread.
     */
    private void showUpdateFailed() {
        AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("修改失败~"));
    }

    /**
     * 获取房间类别
     */
    public final void loadCategories() {
        // Categories are parsed on the response thread, and categoryList and categoryNames are
        // filled later on the UI thread. A failed or invalid response leaves both lists empty, so
        // the picker has no entries.
        HttpClient.getInstance().getWithAuth("https://rooms.example/api/room-categories", UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String resp = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(resp, CategoryBean.class)) {
                        //解析分类
                        CategoryBean categoryBean = new Gson().fromJson(resp, CategoryBean.class);

                        //获取分类标题
                        List<Map<String, Object>> parsed = new ArrayList<>();
                        // The maps are built into a local list off the UI thread, so the shared
                        // categoryList and categoryNames are only touched on the UI thread.
                        for (int i = 0; i < categoryBean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap();
                            map.put("room_category_id", categoryBean.getData().get(i).getRoom_category_id());//房间类别的id
                            map.put("category_name", categoryBean.getData().get(i).getCategory_name());//房间类别的名称
                            parsed.add(map);
                        }
                        //主线程解析
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Names are appended in the same order as the maps, which keeps
                                // picker index i aligned with categoryList entry i.
                                categoryList.addAll(parsed);
                                if (categoryList.size() > 0) {
                                    for (int i = 0; i < categoryList.size(); i++) {
                                        //分类的标题
                                        categoryNames.add("" + categoryList.get(i).get("category_name"));
                                    }
                                }
                                // If the room details have not arrived yet, originalCategoryId is
                                // still empty and nothing matches. The delayed lookup in
                                // loadRoomDetails then fills the label.
                                showOriginalCategoryName();
                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * 初始化选择分类对话框
     */
    public final void initCategoryPicker() {
        // The builder takes the top activity from ActivityStack as its context rather than this
        // instance.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(ActivityStack.getInstance().getTopActivity(), new OnOptionsSelectListener() {
            /**
             * 选中房间类别的回调
             * @param options1 选中房间类别的位置
             */
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 记录选中的房间类别
                categoryIndex = options1;
                // Rejects an index outside either list, for example when the picker is opened
                // before categories load. loadCategories fills both lists together, so their sizes
                // normally agree.
                if (options1 < 0 || options1 >= categoryNames.size() || options1 >= categoryList.size()) {
                    return;
                }
                pickedCategoryName = categoryNames.get(options1);
                // The id is kept as a string: a numeric id 3 becomes "3", built the same way as
                // originalCategoryId, so the equality check in saveRoomEdit compares like with
                // like.
                categoryId = "" + categoryList.get(options1).get("room_category_id");

                //显示选中的分类
                tvRoomEditCategory.setText(pickedCategoryName);
            }

        });
        // The custom layout replaces the default buttons. Its submit view must call returnData()
        // so the select listener fires with the current wheel position, and only then dismiss the
        // picker.
        pickerBuilder.setLayoutRes(R.layout.layout_assynerpickerview_optioanl, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.submit_category_picker);
                tvSubmit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //获取存放在categoryPicker中的实时数据
                        categoryPicker.returnData();
                        //界面消失
                        categoryPicker.dismiss();
                    }
                });
            }
        });
        pickerBuilder.isDialog(false);
        pickerBuilder.isCenterLabel(true);

        categoryPicker = pickerBuilder.build();
        // At this point in onCreate categoryNames is usually still empty, so the wheel has no
        // entries until the category response adds names to this list.
        categoryPicker.setPicker(categoryNames);
    }

    /**
     * 初始化监听器
     */
    public final void initTextWatchers() {
        InputUtil.disableSpaceAndNewline(etRoomEditName);

        // Each watcher copies the whole current text into its field on every change, so roomName,
        // roomNotice and roomWelcome follow their EditTexts. The "" prefix turns the CharSequence
        // into a String.
        etRoomEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                roomName = "" + charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRoomEditNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                roomNotice = "" + charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRoomEditWelcome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                roomWelcome = "" + charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 初始化头部标题
     */
    public final void initTitleBar() {
        //设置编辑房间信息 标题名称
        contentTitle.setText("编辑聊天室");
        otherTitle.setText("保存");
        otherTitle.setTextColor(AppUtils.getColor2(R.color.colorPrimary));
    }

    /**
     * 加载房间信息
     */
    public final void loadRoomDetails() {
        // GET of the room by id. On success the values are applied on the UI thread. An
        // unsuccessful or invalid response, or a network failure, leaves every field at its empty
        // default.
        HttpClient.getInstance().getWithAuth("https://rooms.example/api/rooms/" + roomId, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    String resp = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(resp, RoomDetailsBean.class)) {
                        RoomDetailsBean roomDetailsBean = new Gson().fromJson(resp, RoomDetailsBean.class);
                        //主线程操作
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The originals are assigned on the UI thread, where saveRoomEdit
                                // also runs, so a save never sees a partly updated set.
                                originalName = roomDetailsBean.getData().getRoom_name();
                                originalCategoryId = "" + roomDetailsBean.getData().getRoom_category_id();
                                originalNotice = roomDetailsBean.getData().getRoom_notice();
                                originalWelcome = roomDetailsBean.getData().getRoom_welcome();
                                originalCover = roomDetailsBean.getData().getRoom_cover_image();

                                //显示上一次的各种数据
                                roomName = originalName;
                                // The editing copies start equal to the originals, so saving right
                                // after loading reports that nothing changed.
                                categoryId = originalCategoryId;
                                roomNotice = originalNotice;
                                coverUrl = originalCover;

                                //显示到编辑框
                                ViewBindings.setTextOrEmpty(etRoomEditName, originalName);
                                ViewBindings.setTextOrEmpty(etRoomEditNotice, originalNotice);
                                ViewBindings.setTextOrEmpty(etRoomEditWelcome, originalWelcome);

                                // categoryList comes from a separate request, so the name lookup
                                // waits 300 ms. If the list is still empty by then, the lookup
                                // runs again once the categories arrive. If an id appears more than once, the last
                                // match wins.
                                AppUtils.getMainHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogHelper.logInfo("" + categoryList);
                                        if (ObjectUtils.isNotEmpty(categoryList)){
                                            if (categoryList.size() > 0) {
                                                for (int i = 0; i < categoryList.size(); i++) {
                                                    //对比获取分类名称
                                                    if (originalCategoryId.equals("" + categoryList.get(i).get("room_category_id"))) {
                                                        categoryName = "" + categoryList.get(i).get("category_name");
                                                        //显示分类名称
                                                        ViewBindings.setTextOrEmpty(tvRoomEditCategory, categoryName);
                                                        pickedCategoryName = categoryName;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }, 300);

                                //显示房间封面
                                if (ObjectUtils.isNotEmpty(originalCover)) {
                                    // An empty stored cover leaves coverUrl empty too, so saving
                                    // then requires picking a cover first. The 10 px rounded
                                    // corners match the image shown after picking a cover.
                                    Glide.with(AppUtils.getAppContext()).load(originalCover).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).placeholder(R.drawable.chat_room_bg).into(ivRoomEditCover);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * 更新房间信息
     */
    public final void updateRoom(){
        // 调用更新房间的接口
        Map<String, String> map = new ConcurrentSkipListMap<>();
        // ConcurrentSkipListMap keeps its keys sorted, so the fields are sent in alphabetical
        // order. It also rejects null values: a null field throws NullPointerException here,
        // before any request is made.
        map.put("room_category_id", categoryId);
        map.put("room_name", roomName);
        map.put("room_cover_image", coverUrl);
        map.put("room_notice", roomNotice);
        map.put("room_welcome", roomWelcome);

        // PUT to the room path with the current roomId. The body carries all five editable fields,
        // whether or not each one changed.
        HttpClient.getInstance().putJson("https://rooms.example/api/rooms/" + roomId, UserPrefs.getAuthorization(), map, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Success needs both an OK response and a body that validates as
                // RoomUpdateRespBean. Anything else, including a network failure, leaves the
                // screen open with a failure message.
                if (response.isSuccessful() && JsonValidator.isValidJson(ViewBindings.readResponseBody(response), RoomUpdateRespBean.class)) {
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //刷新界面
                            ChatRoom2Activity.chatManager.sendRefreshMessage(true);
                            // The 500 ms delay lets the success message appear before the screen
                            // finishes. Unlike closeEditor, this path does not go through
                            // ChatRoomNavigator.
                            SnackbarUtils.showSnackbarMessage("修改成功~");
                            //延迟关闭当前界面
                            AppUtils.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //主动结束房间编辑界面
                                    ChatManagementActivity.this.finish();
                                }
                            },500);
                        }
                    });
                } else {
                    showUpdateFailed();
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                showUpdateFailed();
            }
        });
    }
}
