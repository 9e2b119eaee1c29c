/*
 * Shows one master game entry and lets the user change its price. onCreate reads a comma-joined id
 * pair from shared preferences. initView then starts two GET requests in parallel:
 * loadMasterGameDetail fills the form, and loadGameDetail stores the price list and the attribute
 * choices. Tapping the price row opens a wheel picker over that price list, and confirming posts
 * the chosen price through submitSkill, which reloads the master entry on success. The place and
 * server rows set a static flag and open a popup whose dismissal also reloads the master entry.
 * The ids, option lists and that flag are static, so they outlive a single instance.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helper.ActivityNavigator;
import app.image.ImagePicker;
import app.image.PriceFormatter;
import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.toast.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.MasterGameDetailBean;
import com.jalrerel.duoduo.entry.game.GamesDetailBean;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterApplyAct;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.jalrerel.duoduo.view.popup.skill.CustomSKillOptionsPopup;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BasePopupView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * @Describe 修改技能
 */

public class MasterUpdateSkillActivity extends BaseActivity {


    @BindView(R.id.update_skill_image)
    public RoundCornerImageView updateSkillImage;
    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.update_skill_price)
    public TextView updateSkillPrice;
    @BindView(R.id.update_skill_price_ll)
    public LinearLayout updateSkillPriceLl;
    @BindView(R.id.update_skill_place)
    public TextView updateSkillPlace;
    @BindView(R.id.update_skill_place_ll)
    public LinearLayout updateSkillPlaceLl;
    @BindView(R.id.update_skill_level)
    public TextView updateSkillLevel;
    @BindView(R.id.update_skill_level_ll)
    public LinearLayout updateSkillLevelLl;
    @BindView(R.id.update_skill_server)
    public TextView updateSkillServer;
    @BindView(R.id.update_skill_server_ll)
    public LinearLayout updateSkillServerLl;
    @BindView(R.id.update_skill_explain)
    public EditText updateSkillExplain;
    @BindView(R.id.back_title)
    public ImageView backTitle;
    @BindView(R.id.game_wz)
    public TextView game_wz;//位置
    @BindView(R.id.game_dq)
    public TextView game_dq;//大区
    /**
     * Parsed master entry. It stays null until the first master detail load succeeds, is assigned
     * on the HTTP callback before the UI hand-off, and each later load replaces it.
     */
    public MasterGameDetailBean gameDetail;
    /**
     * Kept as a field so the cancel and finish buttons in the picker's custom layout can dismiss
     * it; it is assigned in showPriceOptionsPicker before either button can be tapped.
     */
    public OptionsPickerView pickerView;
    /**
     * The price text that submitSkill sends. It is set from priceOptions when the picker opens and
     * again on each wheel change.
     */
    public String price;
    /**
     * Unit taken from the master entry, used after the price text and in the picker's label.
     */
    public String unit;
    /**
     * Price list from the game detail; it stays null until that request returns, and until then
     * the price picker does not open.
     */
    public List<String> priceOptions;
    /**
     * Static, so it is shared by all instances and keeps its last value. Each entry maps
     * attribute_info_id and attribute_info_name for one choice, and the list is rebuilt from
     * scratch whenever a game detail load has an attribute named exactly 大区.
     */
    public static List<Map<String, Object>> serverOptions;
    /**
     * Source list for the image preview; after each master detail load it holds only the one skill
     * image.
     */
    public List<String> skillImages = new ArrayList<>();
    /**
     * Static flag, set true by the server row and false by the place row, just before the options
     * popup is created.
     */
    public static boolean isOnSale;
    /**
     * Same shape as serverOptions, built from the attribute named exactly 位置.
     */
    public static List<Map<String, Object>> positionOptions;
    /**
     * Both ids are static, so when the stored pair does not split into exactly two parts, onCreate
     * leaves the values from an earlier instance in place.
     */
    public static String masterGameId;
    public static String gameId;

    /**
     * Only the price is posted for masterGameId. A response that fails the check, or an
     * IOException, produces an error toast and no reload.
     */
    public final void submitSkill() {
        String url = "https://api.backend.example/api/master/games/set/" + masterGameId;
        Map<String, Object> params = new ConcurrentSkipListMap<>();
        params.put("price", price);
        HttpClient.getInstance().post(url, AppUtils.getAuthorization(), params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Only the status is checked; the body is logged but never parsed, so the toast
                // and the reload follow whatever body a successful status carries.
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    LogHelper.logDebug(body);
                    // The reload runs after the toast so the form shows the price the server now
                    // holds.
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("修改成功");
                            loadMasterGameDetail();
                            //刷新详情界面
                        }
                    });

                } else {
                    AppUtils.runOnUiThread(() -> ToastUtils.showToast("请稍后再试"));
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(() -> ToastUtils.showToast("请稍后再试"));
            }
        });


    }

    /**
     * Each request runs only when its id is non-empty. The two requests race, so either callback
     * may fill its part of the form first.
     */
    public final void initView() {
        LogHelper.logDebug(masterGameId);
        if (ObjectUtils.isNotEmpty(masterGameId)) {
            loadMasterGameDetail();
        }
        if (ObjectUtils.isNotEmpty(gameId)) {
            loadGameDetail();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_update_skill);
        ButterKnife.bind(this);
        // Concatenating with an empty string makes the stored value a string before splitting. The
        // pair is read as masterGameId then gameId, e.g. "12,34" gives 12 and 34; a value with no
        // comma or with extra commas sets neither.
        String game_id = SharedPrefsHelper.getValue(AppUtils.getContext(), "update_game_id", "") + "";
        String[] split = game_id.split(",");
        if (split.length == 2) {
            masterGameId = split[0];
            gameId = split[1];
        }
        // Runs after binding, because both callbacks write into the bound views.
        initView();
    }

    /**
     * Fetches the game's price list and attribute choices. A failed status, a body that fails the
     * JSON check and an IO failure are all dropped silently, leaving priceOptions, positionOptions
     * and serverOptions as they were.
     */
    public final void loadGameDetail() {

        String url = "https://api.backend.example/api/games/" + gameId;
        HttpClient.getInstance().get(url, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {//网络请求成功
                    String body = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(body, GamesDetailBean.class)) {
                        GamesDetailBean gamesDetail = new Gson().fromJson(body, GamesDetailBean.class);
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stored before the attribute check, so the price picker works
                                // even for a game with no attributes.
                                priceOptions = gamesDetail.getData().getPrice();
                                if (gamesDetail.getData().getAttribute() != null && gamesDetail.getData().getAttribute().size() > 0) {
                                    for (int i = 0; i < gamesDetail.getData().getAttribute().size(); i++) {
                                        // Names must match exactly here, while the master entry
                                        // matches them by substring; a match shows the row and
                                        // replaces its option list.
                                        if (gamesDetail.getData().getAttribute().get(i).getAttribute_name().equals("位置")) {
                                            updateSkillPlaceLl.setVisibility(View.VISIBLE);
                                            game_wz.setText("位置");
                                            positionOptions = new ArrayList<>();
                                            for (int j = 0; j < gamesDetail.getData().getAttribute().get(i).getAttribute_info().size(); j++) {
                                                Map<String, Object> skillOption = new HashMap<>();
                                                skillOption.put("attribute_info_id", gamesDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_id());
                                                skillOption.put("attribute_info_name", gamesDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                                positionOptions.add(skillOption);
                                            }
                                        }
                                        if (gamesDetail.getData().getAttribute().get(i).getAttribute_name().equals("大区")) {
                                            updateSkillServerLl.setVisibility(View.VISIBLE);
                                            game_dq.setText("大区");
                                            serverOptions = new ArrayList<>();
                                            LogHelper.logDebug("服务器");
                                            for (int j = 0; j < gamesDetail.getData().getAttribute().get(i).getAttribute_info().size(); j++) {
                                                Map<String, Object> skillOption = new HashMap<>();
                                                skillOption.put("attribute_info_id", gamesDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_id());
                                                skillOption.put("attribute_info_name", gamesDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                                serverOptions.add(skillOption);
                                            }
                                        }
                                    }

                                } else {
                                    // With no attributes only the place row is hidden; the server
                                    // row keeps the visibility it already had.
                                    updateSkillPlaceLl.setVisibility(View.GONE);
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
     * Fetches the master entry and fills the form from it. Parsing, and the assignment of
     * gameDetail and unit, happen before the UI hand-off; invalid JSON or an IO failure leaves the
     * form as it was.
     */
    public final void loadMasterGameDetail() {
        String url = "https://api.backend.example/api/master/games/" + masterGameId;
        HttpClient.getInstance().get(url, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {//网络请求成功
                    String body = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(body, MasterGameDetailBean.class)) {
                        gameDetail = new Gson().fromJson(body, MasterGameDetailBean.class);
                        unit = gameDetail.getData().getUnit();
                        AppUtils.runOnUiThread(() -> {
                            //加载数据，刷新UI
                            String gameName = gameDetail.getData().getGame().getGame_name();
                            if (ObjectUtils.isNotEmpty(gameName)) {
                                contentTitle.setText(gameName);
                            }
                            // Glide loads through the application context, shows a placeholder
                            // until the image arrives and center-crops it; thumbnail(0.7f) first
                            // loads the same image at 70% of the target size.
                            RequestBuilder requestBuilder = Glide.with(AppUtils.getContext()).load(gameDetail.getData().getSkill_image()).placeholder(2131099733).apply(new RequestOptions().centerCrop());
                            requestBuilder.thumbnail(0.7f);
                            requestBuilder.into(updateSkillImage);
                            // Every reload replaces the image. Reloads follow each
                            // successful submit and each popup dismissal, and the preview always
                            // opens at index 0.
                            skillImages.clear();
                            skillImages.add(gameDetail.getData().getSkill_image());
                            if (ObjectUtils.isNotEmpty(gameDetail.getData().getPrice())) {
                                // The text is the formatted price followed by 币/ and the unit; a
                                // missing price shows a prompt in the price_bg color instead.
                                updateSkillPrice.setText(PriceFormatter.getInstance().formatString(gameDetail.getData().getPrice()) + "币/" + gameDetail.getData().getUnit());
                            } else {
                                updateSkillPrice.setText("请选择接单价格");
                                updateSkillPrice.setTextColor(AppUtils.getColor(R.color.price_bg));
                            }
                            if (ObjectUtils.isNotEmpty(gameDetail.getData().getGame_level())) {
                                updateSkillLevel.setText(gameDetail.getData().getGame_level().getLevel_name());
                            } else {
                                updateSkillLevel.setText("无");
                                updateSkillLevel.setTextColor(AppUtils.getColor(R.color.price_bg));
                            }
                            // Each attr is tested for both keys. For an attr that lacks a key, the
                            // prompt is set only when no attr in the list contains that key, so a
                            // match earlier or later in the list is never overwritten by the
                            // prompt.
                            if (gameDetail.getData().getAttrs() != null) {
                                if (gameDetail.getData().getAttrs().size() > 0) {
                                    for (int i = 0; i < gameDetail.getData().getAttrs().size(); i++) {
                                        if (gameDetail.getData().getAttrs().get(i).getAttr().contains("位置")) {
                                            // This list gets at most one entry, so the join yields
                                            // attr_info alone with no 、 separator. An empty
                                            // attr_info leaves the row text unchanged, and when
                                            // several attrs match, the last one's text wins.
                                            List<String> skillPlaces = new ArrayList<>();
                                            if (ObjectUtils.isNotEmpty(gameDetail.getData().getAttrs().get(i).getAttr_info())) {
                                                skillPlaces.add(gameDetail.getData().getAttrs().get(i).getAttr_info());
                                            }
                                            if (skillPlaces.size() > 0) {
                                                String skillPlace = "";
                                                for (int j = 0; j < skillPlaces.size(); j++) {
                                                    if (j == 0) {
                                                        skillPlace += skillPlaces.get(j);
                                                    } else {
                                                        skillPlace += "、" + skillPlaces.get(j);
                                                    }
                                                }
                                                updateSkillPlace.setText(skillPlace);
                                            }
                                        } else if (!hasAttr("位置")) {
                                            updateSkillPlace.setText("请选择擅长位置");
                                            updateSkillPlace.setTextColor(AppUtils.getColor(R.color.price_bg));
                                        }
                                        if (gameDetail.getData().getAttrs().get(i).getAttr().contains("大区")) {
                                            List<String> skillServers = new ArrayList<>();
                                            if (ObjectUtils.isNotEmpty(gameDetail.getData().getAttrs().get(i).getAttr_info())) {
                                                skillServers.add(gameDetail.getData().getAttrs().get(i).getAttr_info());
                                            }
                                            if (skillServers.size() > 0) {
                                                String skillServer = "";
                                                for (int j = 0; j < skillServers.size(); j++) {
                                                    if (j == 0) {
                                                        skillServer += skillServers.get(j);
                                                    } else {
                                                        skillServer += "、" + skillServers.get(j);
                                                    }
                                                }
                                                updateSkillServer.setText(skillServer);
                                            }
                                        } else if (!hasAttr("大区")) {
                                            updateSkillServer.setText("请选择大区");
                                            updateSkillServer.setTextColor(AppUtils.getColor(R.color.price_bg));
                                        }
                                    }
                                } else {
                                    // An empty attr list, like a null one below, prompts for both
                                    // rows.
                                    updateSkillPlace.setText("请选择位置");
                                    updateSkillPlace.setTextColor(AppUtils.getColor(R.color.price_bg));
                                    updateSkillServer.setText("请选择大区");
                                    updateSkillServer.setTextColor(AppUtils.getColor(R.color.price_bg));
                                }
                            } else {
                                updateSkillPlace.setText("请选择位置");
                                updateSkillPlace.setTextColor(AppUtils.getColor(R.color.price_bg));
                                updateSkillServer.setText("请选择大区");
                                updateSkillServer.setTextColor(AppUtils.getColor(R.color.price_bg));
                            }
                            // An empty explanation leaves whatever the field already shows.
                            if (ObjectUtils.isNotEmpty(gameDetail.getData().getExplain())) {
                                updateSkillExplain.setText(gameDetail.getData().getExplain());
                            }
                        });
                    }
                } else {
                    ToastUtils.showToast("请稍后再试");
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    @OnClick({R.id.back_title, R.id.update_skill_level_ll, R.id.update_skill_price_ll, R.id.update_skill_server_ll, R.id.update_skill_place_ll, 2131298382, R.id.update_skill_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case 2131298382:
                // The screen opened here needs the game name and id from the master entry, so this
                // tap does nothing until the first load has succeeded.
                if (gameDetail == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("game_name", "" + gameDetail.getData().getGame().getGame_name());
                bundle.putString("game_id", "" + gameDetail.getData().getGame().getGame_id());
                ActivityNavigator.start(this, MasterApplyAct.class, bundle);
                break;
            case R.id.update_skill_price_ll:
                showPriceOptionsPicker();
                break;
            case R.id.update_skill_server_ll:
                // The flag must be set before showSkillOptionsPopup creates the popup, since both
                // rows call the same method and the flag is the only thing telling them apart.
                isOnSale = true;
                showSkillOptionsPopup();
                break;
            case R.id.update_skill_place_ll:
                isOnSale = false;
                showSkillOptionsPopup();
                break;
            case R.id.update_skill_image:
                // The preview starts at index 0, the single image from the master entry; before
                // the first load the list is empty.
                ImagePicker.openGallery(skillImages, 0);
                break;
        }
    }

    /**
     * Builds an XPopup with auto-dismiss and no shadow. Its dismiss callback reloads the master
     * entry, so changes made in the popup appear in the form.
     */
    public final void showSkillOptionsPopup() {
        XPopup.Builder popupBuilder = new XPopup.Builder(AppUtils.getContext())
                .autoDismiss(true)
                .hasShadowBg(false)
                .setPopupCallback(new XPopupCallback() {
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
                        loadMasterGameDetail();

                    }
                });
        // The popup is created on the top activity from ActivityStack, and asCustom attaches the
        // builder's settings and callback to it before show.
        BasePopupView popupView = new CustomSKillOptionsPopup(ActivityStack.getInstance().getTopActivity());
        popupBuilder.asCustom(popupView);
        popupView.show();

    }

    /**
     * Opens a single-wheel price picker over priceOptions. It returns at once while the list is
     * missing or empty.
     */
    public final void showPriceOptionsPicker() {
        // Index 1, or index 0 when only one entry exists, is read before any scrolling. If
        // the user confirms without moving the wheel, this entry is the price that gets submitted.
        if (priceOptions == null || priceOptions.isEmpty()) {
            return;
        }
        // With three entries, min(1, 2) gives 1; with a single entry, min(1, 0) gives 0, so the
        // index never passes the end.
        int selected = Math.min(1, priceOptions.size() - 1);
        price = priceOptions.get(selected);
        // The builder's own select callback is empty; price comes from the change listener, and
        // the choice is confirmed through the custom layout's finish button.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(MasterUpdateSkillActivity.this, (i, i1, i2, view) -> {

        })
                .setOptionsSelectChangeListener((i, i1, i2) -> price = priceOptions.get(i))
                .setLayoutRes(R.layout.skill_picker_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView title = v.findViewById(R.id.title);
                        title.setText("选择价格");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关闭弹窗
                                pickerView.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // submitSkill only starts the request, so the picker closes before
                                // the result arrives; the result is reported by toast.
                                submitSkill();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(selected, 0, 0)
                .setDividerColor(AppUtils.getColor(R.color.dividing_line_bg))
                .setItemVisibleCount(4)
                .setContentTextSize(16)
                .setLabels("币/" + unit, null, null)
                .isCenterLabel(true)
                .isDialog(false)
                .setOutSideCancelable(true);

        // The label reads 币/ followed by unit as it stood when the picker opened.
        pickerView = pickerBuilder.build();
        pickerView.setPicker(priceOptions);
        pickerView.show();
    }


    /**
     * Substring test over every attr of gameDetail. It needs gameDetail and its attr list to be
     * non-null, which holds because it is only called inside the branch that has already checked
     * the list.
     */
    private boolean hasAttr(String name) {
        for (int i = 0; i < gameDetail.getData().getAttrs().size(); i++) {
            if (gameDetail.getData().getAttrs().get(i).getAttr().contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the status bar a white background with dark icons, taking the color from the chat UI
     * module's resources.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(com.hyphenate.chatuidemo.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}
