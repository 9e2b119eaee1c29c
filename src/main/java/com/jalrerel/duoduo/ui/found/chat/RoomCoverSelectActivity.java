/*
 * Shows a two-column grid of room covers fetched from the server and returns the image of the last
 * tapped cover to the caller. onCreate inflates the layout, binds the views and starts
 * loadRoomCovers(). The network callback turns the response into a list of maps, then posts the
 * grid and adapter setup to the main handler. Taps update selectedCoverUrl, and the confirm button
 * puts it in the result Intent under online_cover_url before finishing the top activity.
 */
package com.jalrerel.duoduo.ui.found.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityStack;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.adapter.found.RoomCoverSelectAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.RoomCoverBean;
import com.hyphenate.chatuidemo.R;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class RoomCoverSelectActivity extends BaseActivity {
    @BindView(2131296572)
    public TextView contentTitle;
    /**
     * Rebuilt on each successful load; each entry has room_cover_id and room_cover_image keys, and
     * its index matches the adapter position reported on a tap.
     */
    public List<Map<String, Object>> roomCovers;
    @BindView(2131297928)
    public RecyclerView rvRoomCoverSelect;
    /**
     * Changes only when a cover is tapped, so confirming without a tap sends this initial value.
     */
    public String selectedCoverUrl = "";

    @Override // com.jalrerel.duoduo.base.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_cover_select);
        // bind must follow setContentView, because the generated binding looks views up in the
        // inflated layout; contentTitle stays null until then.
        ButterKnife.bind(this);
        this.contentTitle.setText("\u9009\u62e9\u5c01\u9762");
        loadRoomCovers();
    }

    public final void loadRoomCovers() {
        // Sends the stored authorization with the GET; a non-successful response or a body that
        // fails JsonValidator is skipped, which leaves the grid without an adapter.
        HttpClient.getInstance().get("https://app.example/api/room-cover?room_cover_type=1", UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override // app.net.http.HttpClient.ResponseCallback
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsonData = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(jsonData, RoomCoverBean.class)) {
                        // A new list replaces the old one rather than being appended to, so a
                        // repeated load does not duplicate covers.
                        RoomCoverSelectActivity.this.roomCovers = new ArrayList<>();
                        RoomCoverBean roomCoverBean = new Gson().fromJson(jsonData, RoomCoverBean.class);
                        // Each cover bean is copied into a map with the two keys that the adapter
                        // and the tap handler read.
                        for (int i = 0; i < roomCoverBean.getData().size(); i++) {
                            Map<String, Object> itemTmp = new HashMap<>();
                            itemTmp.put("room_cover_id", roomCoverBean.getData().get(i).getRoom_cover_id());
                            itemTmp.put("room_cover_image", roomCoverBean.getData().get(i).getRoom_cover_image());
                            RoomCoverSelectActivity.this.roomCovers.add(itemTmp);
                        }
                        // Grid and adapter setup is posted through the main handler because it
                        // touches views, while the list itself is built inside the callback.
                        AppUtils.getMainHandler().post(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                RecyclerLayoutUtils.setGridLayout(RoomCoverSelectActivity.this.rvRoomCoverSelect, 2);
                                // The adapter gets the same list object, so
                                // roomCovers.get(position) in the tap handler reads the entry
                                // shown at that position.
                                RoomCoverSelectAdapter mCoverAdapter = new RoomCoverSelectAdapter(AppUtils.getAppContext(), R.layout.item_room_cover_select, RoomCoverSelectActivity.this.roomCovers);
                                RoomCoverSelectActivity.this.rvRoomCoverSelect.setAdapter(mCoverAdapter);
                                mCoverAdapter.setOnItemClickListener(new RoomCoverSelectAdapter.CoverSelectListener() {
                                    @Override // com.jalrerel.duoduo.adapter.found.RoomCoverSelectAdapter.CoverSelectListener
                                    public void onItemClick(int position) {
                                        // String concatenation turns the stored Object into text;
                                        // a later tap overwrites an earlier one.
                                        RoomCoverSelectActivity.this.selectedCoverUrl = "" + RoomCoverSelectActivity.this.roomCovers.get(position).get("room_cover_image");
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override // app.net.http.HttpClient.ResponseCallback
            public void failed(Call call, IOException e) {
            }
        });
    }

    @OnClick({2131296408, 2131298195})
    public void onViewClicked(View view) {
        // Only iv_back and tv_cover_select_confirm are wired to this method by the binding; any
        // other id falls through with no effect.
        int id = view.getId();
        if (id == R.id.iv_back) {
            ActivityStack.getInstance().finishTopActivity();
        } else if (id == R.id.tv_cover_select_confirm) {
            Intent intent = new Intent();
            intent.putExtra("online_cover_url", this.selectedCoverUrl);
            // The result goes to whatever activity ActivityStack reports as top, with
            // ChatManagementActivity.coverRequestCode passed as the result code, and the extra
            // holds selectedCoverUrl as it stands at that moment.
            ActivityStack.getInstance().getTopActivity().setResult(ChatManagementActivity.coverRequestCode, intent);
            ActivityStack.getInstance().finishTopActivity();
        }
    }

    @Override // com.jalrerel.duoduo.base.BaseActivity
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar settings are collected on the builder and take effect only at init(), so
        // init() must come last.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.soft_white);
        statusBar.init();
    }
}
