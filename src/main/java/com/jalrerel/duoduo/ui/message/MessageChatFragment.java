/*
 * Fills the header of a chat screen with the other user's nickname and a game's icon, name and
 * price. initView reads the "nickname" and "user_game_id" extras from the top activity's intent,
 * wires the back button, finds the three detail views, then calls loadGameDetail. loadGameDetail
 * requests the game detail with the stored Authorization token, parses it with Gson and posts the
 * view updates to the UI thread. gameId must be set by initView before loadGameDetail runs,
 * because it forms the end of the request path.
 */
package com.jalrerel.duoduo.ui.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.master.MasterSkillDetailBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class MessageChatFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;

    /**
     * Read once when the fragment object is constructed, so a token stored later is not seen by
     * this instance; an absent value gives an empty string.
     */
    public String authToken = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", "");
    public ImageView gameIconView;
    public TextView gameNameView;
    public TextView priceView;
    /**
     * Filled from the "user_game_id" extra in initView and appended to the request URL in
     * loadGameDetail.
     */
    public String gameId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Closes whichever activity is on top of ActivityStack, not necessarily the one
            // returned by getActivity().
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        rootView = getRootView();
        //状态栏文字图标黑白切换
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();

        // The launching intent must carry both extras; a missing nickname leaves the title set to
        // null text and a missing id ends the URL with "null".
        Activity activity = ActivityStack.getInstance().getTopActivity();
        String titleName = activity.getIntent().getStringExtra("nickname");
        gameId = activity.getIntent().getStringExtra("user_game_id");

        ImageView ivBackView = (ImageView) rootView.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivBackView.setOnClickListener(this);
        tvTitle.setText(titleName);

        gameIconView = (ImageView) rootView.findViewById(R.id.iv_skill);
        gameNameView = (TextView) rootView.findViewById(R.id.tv_skill);
        priceView = (TextView) rootView.findViewById(R.id.tv_price);


        loadGameDetail();


    }


    public final void loadGameDetail() {

        // A failed call or a non-successful status leaves the icon, name and price views as the
        // layout defines them.
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/games/" + gameId, authToken, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    // requireNonNull turns a missing body into a NullPointerException instead of
                    // parsing null.
                    String responseData = Objects.requireNonNull(response.body()).string();
                    // 转换编码
                    String utf8 = new String(responseData.getBytes(), StandardCharsets.UTF_8);
                    MasterSkillDetailBean detailBean = new Gson().fromJson(utf8,MasterSkillDetailBean.class);
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    // The views are only touched inside this runnable, which runs on the UI thread
                    // of the current top activity.
                    activity.runOnUiThread(() -> {

                        //加载游戏图标
                        if(ObjectUtils.isNotEmpty(detailBean.getData().getGame().getIcon())){
                            Glide.with(AppUtils.getAppContext()).load(detailBean.getData().getGame().getIcon()).into(gameIconView);
                        }
                        if(ObjectUtils.isNotEmpty(detailBean.getData().getGame().getGame_name())){
                            gameNameView.setText(detailBean.getData().getGame().getGame_name());
                        }
                        // An empty price hides the price view entirely; otherwise the number is
                        // shown with the unit in one of two forms.
                        if(ObjectUtils.isNotEmpty(detailBean.getData().getPrice())){
                            // Integer.valueOf needs the price to be a plain integer string; this
                            // first text is always replaced by one of the branches below.
                            String priceStr = String.format(Locale.getDefault(), "%d", Integer.valueOf(detailBean.getData().getPrice()));
                            priceView.setText(priceStr);
                            // Example: price "30" with unit "币" shows "30币", while unit "小时" shows
                            // "30币/小时", so the coin word is added only when the unit lacks it.
                            if(detailBean.getData().getUnit().contains("币")){
                                priceStr = String.format(Locale.getDefault(), "%d%s", Integer.valueOf(detailBean.getData().getPrice()), detailBean.getData().getUnit());
                                priceView.setText(priceStr);
                            }else{
                                priceStr = String.format(Locale.getDefault(), "%d币/%s", Integer.valueOf(detailBean.getData().getPrice()), detailBean.getData().getUnit());
                                priceView.setText(priceStr);
                            }
                        }else{
                            priceView.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }
}
