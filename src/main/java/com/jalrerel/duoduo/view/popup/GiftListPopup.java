/*
 * Fetches the gifts for one post and shows them in a bottom popup list, falling back to an
 * empty-state view. onCreate binds the views and configures the empty state; setupRecyclerView
 * then attaches a GiftLIstAdapter and starts loadGifts, so the adapter exists before any response
 * arrives. loadGifts sends an authorized GET built from postId, parses the body with Gson into
 * GiftListBean, and posts every view change through AppUtils.runOnUiThread. A network failure, an
 * empty body, and a null or empty data list all end in the same empty view.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.GiftLIstAdapter;
import com.jalrerel.duoduo.entry.GiftListBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import okhttp3.Response;
import okhttp3.Call;

/**
 * Bottom popup that loads and lists the gifts sent to a post.
 */
public class GiftListPopup extends BottomPopupView{
    @BindView(R.id.gift_recyclerview)
    public RecyclerView gift_recyclerview;
    @BindView(R.id.status_view)
    public StatusView statusView;
    public String postId;
    public GiftLIstAdapter adapter;
    /**
     * Holds the gifts from the last successful load; each load replaces it rather than appending
     * to it.
     */
    public List<GiftListBean.DataBean> gifts = new ArrayList<>();
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_gift_list;
    }

    public GiftListPopup(@NonNull Context context, String postId) {
        super(context);
        this.postId = postId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        showEmptyStatus();
        setupRecyclerView();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void loadGifts() {
        HttpClient.getInstance().getWithAuth("https://backend.example/api/posts/" + postId + "/gifts", AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // View changes from the callback are posted through AppUtils instead of being made
                // directly.
                AppUtils.runOnUiThread(() -> {
                    statusView.showEmptyView();
                });
            }
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read once as a string, and an empty result skips parsing.
                String rsp = ViewBindings.readResponseBody(response);
                if (ObjectUtils.isNotEmpty(rsp)) {
                    GiftListBean liveDetailBean = new Gson().fromJson(rsp, GiftListBean.class);
                    if (liveDetailBean.getData() != null && liveDetailBean.getData().size() > 0) {
                        // clear() empties the previously held list object in place before the
                        // field is pointed at the newly parsed list.
                        gifts.clear();
                        gifts = liveDetailBean.getData();
                        AppUtils.runOnUiThread(() -> {
                            // The lambda reads the gifts field when it runs, not when it is
                            // posted.
                            adapter.setNewData(gifts);
                        });
                    } else {
                        AppUtils.runOnUiThread(() -> {
                            statusView.showEmptyView();
                        });
                    }
                } else {
                    AppUtils.runOnUiThread(() -> {
                        statusView.showEmptyView();
                    });
                }
            }
        });
    }

    public final void showEmptyStatus() {
        StatusViewConfig.Builder builder = new StatusViewConfig.Builder();
        builder.setText("这里什么都没有，先到别的地方看看吧！");
        builder.setTextColor(R.color.black_h);
        builder.setImage(R.drawable.nodata);
        statusView.setConfig(builder.build());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        gift_recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new GiftLIstAdapter();
        gift_recyclerview.setAdapter(adapter);
        // Loading starts only after the adapter is assigned, because the success path calls
        // adapter.setNewData.
        loadGifts();
    }
}
