/*
 * A bottom popup for choosing skill options. It works on static lists held by
 * MasterUpdateSkillActivity. onCreate binds the views, decides from isOnSale which static list to
 * display and which to copy into selectedItems, and then builds the adapter. On finish, the
 * displayed entries are replaced in selectedItems by those flagged in
 * SkillUpdateAdapter.selectedStates, and the result is PUT to the server. Response handling is
 * posted to the UI thread: a success snackbar and dismiss, or a failure snackbar with the popup
 * left open.
 */
package com.jalrerel.duoduo.view.popup.skill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.adapter.master.SkillUpdateAdapter;
import com.jalrerel.duoduo.ui.mine.master.MasterUpdateSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class CustomSKillOptionsPopup extends BottomPopupView {
    /**
     * ButterKnife fills this and the other bound fields in onCreate, so they are null before then.
     */
    @BindView(R.id.iv_cancel)
    public TextView ivCancel;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.rv_pop_skill_update)
    public RecyclerView rvPopSkillUpdate;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public CustomSKillOptionsPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * This is the activity's static list itself, not a copy.
     */
    public List<Map<String, Object>> items;

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_pop_view;
    }

    /**
     * Holds the other category's current entries, and after finish also the chosen displayed
     * entries. This is the full set that submitSkills sends.
     */
    public List<Map<String, Object>> selectedItems = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come before the layout and adapter setup, because both use
        // rvPopSkillUpdate.
        ButterKnife.bind(this);
        // When isOnSale is true, serverOptions are listed in one column and positionOptions seed
        // the selection. Otherwise positionOptions fill a three-column grid and serverOptions seed
        // it.
        if (MasterUpdateSkillActivity.isOnSale) {
            items = MasterUpdateSkillActivity.serverOptions;
            RecyclerLayoutUtils.setVerticalLayout(rvPopSkillUpdate);
            if (ObjectUtils.isNotEmpty(MasterUpdateSkillActivity.positionOptions)) {
                selectedItems = new ArrayList<>();
                // selectedItems is a copy of the activity's list, so later additions stay out of
                // that static list. It stays empty when that list is empty.
                selectedItems.addAll(MasterUpdateSkillActivity.positionOptions);
            }
        } else {
            items = MasterUpdateSkillActivity.positionOptions;
            RecyclerLayoutUtils.setGridLayout(rvPopSkillUpdate, 3);
            if (ObjectUtils.isNotEmpty(MasterUpdateSkillActivity.serverOptions)) {
                selectedItems = new ArrayList<>();
                // Same copying as above: additions stay out of the activity's serverOptions, and
                // selectedItems stays empty when it is empty.
                selectedItems.addAll(MasterUpdateSkillActivity.serverOptions);
            }
        }
        // Runs after items is chosen, since the adapter is built on that list.
        setupAdapter();
    }

    @OnClick({R.id.iv_cancel, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_finish:
                if (ObjectUtils.isNotEmpty(items)) {
                    // This drops any displayed entries already present, so re-adding the flagged
                    // ones creates no duplicates. Example: selectedItems [A, X], items [X, Y],
                    // flags [false, true] gives [A, Y].
                    selectedItems.removeAll(items);
                }
                // Assumes selectedStates holds one flag per entry of items, in the same order. A
                // flag whose index has no entry in items makes items.get throw.
                for (int i = 0; i < SkillUpdateAdapter.selectedStates.size(); i++) {
                    if (SkillUpdateAdapter.selectedStates.get(i)) {
                        selectedItems.add(items.get(i));
                    }
                }
                // With nothing selected, no request is sent and the popup stays open.
                if (ObjectUtils.isNotEmpty(selectedItems)) {
                    submitSkills();
                }
                break;
            default:
                break;
        }
    }

    public final void setupAdapter() {
        BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter;

        adapter = new SkillUpdateAdapter(AppUtils.getAppContext(), R.layout.service_hot_custom_item, items);

        rvPopSkillUpdate.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });


    }

    /**
     * Sends every id in selectedItems to the game-set endpoint for masterGameId, with the stored
     * authorization. Both callbacks post their UI work through AppUtils.runOnUiThread, so they
     * need not run on the main thread.
     */
    public final void submitSkills() {
        // Each id goes under its own index, so three selected items send attribute_info_id[0]
        // to attribute_info_id[2].
        Map params = new ConcurrentSkipListMap<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            // Appending "" turns a missing id into the text "null" instead of a null value, which
            // ConcurrentSkipListMap would reject. Keys sort as strings, so with eleven or more
            // items "[10]" comes before "[2]". The index inside each key carries the position.
            params.put("attribute_info_id[" + i + "]", selectedItems.get(i).get("attribute_info_id") + "");
            LogHelper.logInfo("" + selectedItems.get(i).get("attribute_info_name"));
        }

        HttpClient.getInstance().putJson("https://service.example/api/master/games/set/" + MasterUpdateSkillActivity.masterGameId, UserPrefs.getAuthorization(), params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Any non-success status takes the same path as a network failure.
                if (response.isSuccessful()) {
                    // The body is read only to log it.
                    LogHelper.logInfo(ViewBindings.readResponseBody(response).toString());
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("修改成功");
                            // Only a successful save closes the popup. After a failure it stays
                            // open with its selection.
                            CustomSKillOptionsPopup.this.dismiss();
                        }
                    });
                } else {
                    showSaveFailed();
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                showSaveFailed();
            }
        });
    }

    /**
     * Shared by both the unsuccessful-status path and the IOException path.
     */
    private void showSaveFailed() {
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SnackbarUtils.showSnackbarMessage("修改失败");
            }
        });
    }
}
