/*
 * Collects a room application (name, category and cover) and posts it to the server. onCreate
 * binds the views, wires the name field, starts an asynchronous category request and builds the
 * picker over categoryNames. When the reply arrives, categories is filled on the network thread
 * and categoryNames on the UI thread, index for index. Picking a row sets categoryIndex and
 * categoryName, and the cover comes back through onActivityResult. Each change calls
 * refreshSubmitState to dim or undim the submit title. submit checks the three inputs in order; if
 * all are set, submitRoom sends them and reacts to words in the reply text.
 */
package com.jalrerel.duoduo.ui.found.host;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.CategoryBean;
import com.jalrerel.duoduo.ui.found.chat.RoomCoverSelectActivity;
import com.google.gson.Gson;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import app.activity.ActivityStack;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class RoomApplyActivity extends BaseActivity {

    @BindView(R.id.contentTitle)
    public TextView contentTitle;
    @BindView(R.id.otherTitle)
    public TextView otherTitle;
    @BindView(R.id.etRoomApplyName)
    public EditText etRoomApplyName;
    @BindView(R.id.tvRoomApplyCategory)
    public TextView tvRoomApplyCategory;
    @BindView(R.id.tvRoomApplyCategoryAction)
    public TextView tvRoomApplyCategoryAction;
    @BindView(R.id.ivRoomApplyCover)
    public ImageView ivRoomApplyCover;
    @BindView(R.id.tvRoomApplyCoverAction)
    public TextView tvRoomApplyCoverAction;

    /**
     * Built once in initCategoryPicker; both its confirm button and the category clicks in
     * onViewClicked use it.
     */
    private OptionsPickerView optionsPicker;

    /**
     * Display names in the same order as categories, so a picker index also indexes categories.
     */
    private ArrayList<String> categoryNames = new ArrayList<>();

    /**
     * Each entry holds room_category_id and category_name from one item of the category response.
     */
    private List<Map<String, Object>> categories = new ArrayList<>();

    private String roomName = "";

    /**
     * Null until a picker row is confirmed; submit treats null or empty as no category chosen.
     */
    private String categoryName;

    /**
     * Index into categories of the chosen row, which submitRoom uses to look up room_category_id.
     * It starts at 0 but is read only after categoryName is set, because both are assigned
     * together.
     */
    private int categoryIndex = 0;

    /**
     * Set from the cover screen's result; null until then.
     */
    private String coverUrl;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.common_bar_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_apply);
        // Binding must come before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        initViews();
        // The request is asynchronous, so the picker below is built while categoryNames is still
        // empty; names are appended to that same list object later.
        loadCategories();
        initCategoryPicker();
    }

    private void initCategoryPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(ActivityStack.getInstance().getTopActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View view) {
                // Guards against an index outside the list, for example when no categories have
                // loaded and the size is 0.
                if (option1 < 0 || option1 >= categoryNames.size()) {
                    return;
                }
                categoryIndex = option1;
                categoryName = categoryNames.get(option1);
                tvRoomApplyCategory.setText(categoryName);
            }
        });
        pickerBuilder.setLayoutRes(R.layout.layout_pickview_custom, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvSubmitCustom = v.findViewById(R.id.tvSubmitCustom);
                tvSubmitCustom.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // returnData reports the current wheel position through onOptionsSelect
                        // above before the picker closes. optionsPicker is assigned by build()
                        // before the picker can be shown, so it is set by the time this runs.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
            }
        });
        pickerBuilder.isDialog(false);
        pickerBuilder.isCenterLabel(true);
        optionsPicker = pickerBuilder.build();
        optionsPicker.setPicker(categoryNames);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111: cover chosen in RoomCoverSelectActivity
        if (requestCode == 111) {
            // resultCode is not checked: any return with a non-null Intent reloads the cover. If
            // the Intent has no extras, coverUrl keeps its earlier value and that image is loaded
            // again.
            if (ObjectUtils.isNotEmpty(data)) {
                if (ObjectUtils.isNotEmpty(data.getExtras())) {
                    coverUrl = data.getExtras().getString("online_cover_url");
                }
                Glide.with(AppUtils.getAppContext())
                        .load(coverUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .placeholder(R.drawable.skeleton)
                        .into(ivRoomApplyCover);
                // Re-evaluated here because the cover is one of the three inputs that decide the
                // submit title's opacity.
                refreshSubmitState();
            }
        }
    }

    @OnClick({R.id.back, R.id.otherTitle, R.id.tvRoomApplyCategory, R.id.tvRoomApplyCategoryAction, R.id.ivRoomApplyCover, R.id.tvRoomApplyCoverAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The keyboard is hidden first so it does not stay over the next page or the
                // picker.
                KeyboardUtil.hideKeyboard(etRoomApplyName);
                finish();
                break;
            case R.id.otherTitle:
                KeyboardUtil.hideKeyboard(etRoomApplyName);
                submit();
                break;
            case R.id.tvRoomApplyCategory:
            case R.id.tvRoomApplyCategoryAction:
                KeyboardUtil.hideKeyboard(etRoomApplyName);
                optionsPicker.show();
                break;
            case R.id.ivRoomApplyCover:
            case R.id.tvRoomApplyCoverAction:
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), RoomCoverSelectActivity.class);
                // Request code 111 is matched in onActivityResult to read the chosen cover.
                startActivityForResult(intent, 111);
                break;
        }
    }

    private void refreshSubmitState() {
        // This only changes opacity: 1 when all three inputs are set, 0.7 when any is missing. The
        // title stays clickable either way, and submit does the real check.
        if (ObjectUtils.isNotEmpty(roomName) && ObjectUtils.isNotEmpty(coverUrl) && ObjectUtils.isNotEmpty(categoryName)) {
            otherTitle.setAlpha(1f);
        } else {
            otherTitle.setAlpha(0.7f);
        }
    }

    private void submit() {
        // The checks run in the order name, category, cover, and only the first missing one is
        // reported.
        if (ObjectUtils.isEmpty(roomName)) {
            SnackbarUtils.showSnackbarMessage("房间名称不能为空~");
        } else if (ObjectUtils.isEmpty(categoryName)) {
            SnackbarUtils.showSnackbarMessage("请选择房间类别~");
        } else if (ObjectUtils.isEmpty(coverUrl)) {
            SnackbarUtils.showSnackbarMessage("请选择房间封面~");
        } else {
            submitRoom();
        }
    }

    private void loadCategories() {
        HttpClient.getInstance().getWithAuth("https://app.example/api/room-categories", UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                // A non-2xx reply, a body that fails JsonValidator, or a network failure leaves
                // both lists empty, with no message to the user.
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(body, CategoryBean.class)) {
                        CategoryBean bean = new Gson().fromJson(body, CategoryBean.class);
                        // The map entries are built here on the network thread; the names are then
                        // copied on the UI thread in the same order, keeping the two lists aligned
                        // by index.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            Map map = new HashMap<String, Object>();
                            map.put("room_category_id", bean.getData().get(i).getRoom_category_id());
                            map.put("category_name", bean.getData().get(i).getCategory_name());
                            categories.add(map);
                        }
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (categories.size() > 0) {
                                    for (int i = 0; i < categories.size(); i++) {
                                        // Appending an empty string turns each name into a String;
                                        // a null name becomes the text null.
                                        categoryNames.add(categories.get(i).get("category_name") + "");
                                    }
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

    private void initViews() {
        contentTitle.setText("填写房间信息");

        otherTitle.setTextColor(AppUtils.getColor(R.color.firebrick));
        otherTitle.setText("提交");
        otherTitle.setAlpha(0.7f);

        InputUtil.disableSpaceAndNewline(etRoomApplyName);

        etRoomApplyName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // roomName mirrors the field after every change, so submit and refreshSubmitState
                // never read the EditText directly.
                roomName = s + "";
                LogHelper.logInfo(roomName);
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submitRoom() {
        // ConcurrentSkipListMap keeps its keys sorted, so the body is built in the order
        // room_category_id, room_cover_image, room_name. It also rejects null values, and submit
        // has already ruled those out for the name and the cover.
        Map<String, String> bodymap = new ConcurrentSkipListMap<>();
        // categoryIndex was set together with categoryName, so it points at the categories entry
        // whose name was shown; the id is sent as a string.
        bodymap.put("room_category_id", categories.get(categoryIndex).get("room_category_id") + "");
        bodymap.put("room_name", roomName);
        bodymap.put("room_cover_image", coverUrl);
        HttpClient.getInstance().postJsonWithAuth("https://app.example/api/room-apply", UserPrefs.getAuthorization(), bodymap, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                String body = ViewBindings.readResponseBody(response);
                // the outcome is only reported in the message text
                if (ObjectUtils.isNotEmpty(body)) {
                    // The keywords are tested in order, so a reply containing the first one is
                    // handled as that case even if it also contains a later one. A non-empty reply
                    // that matches none of the three gives no feedback, and the HTTP status is not
                    // checked here.
                    if (body.contains("实名")) {
                        AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("请先实名认证~"));
                    } else if (body.contains("成功")) {
                        AppUtils.runOnUiThread(() -> {
                            SnackbarUtils.showSnackbarMessage("房间申请成功，请等待审核~");
                            // Finishes the top activity, then asks ActivityStack to finish
                            // HostActivity as well, so both pages close after a successful
                            // application.
                            ActivityStack.getInstance().finishTopActivity();
                            ActivityStack.getInstance().finishActivitiesOf(HostActivity.class);
                        });
                    } else if (body.contains("不能再申请")) {
                        AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("你已申请过房间，请勿重复申请~"));
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("申请失败，请稍后重试~"));
            }
        });
    }
}
