package com.jalrerel.duoduo.ui.mine.user;

import android.os.Bundle;

import butterknife.BindView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.PhotoBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.view.MyAlbumWallGridView;

import g.app.core.adapter.AlbumWallAdapter;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;

/**
 * Lists the album of one user as a grid, with an empty view when the user has no photos.
 */
public class PotoFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance: newInstance overwrites it and initView reads
     * whichever id was stored last.
     */
    public static String albumUserId;
    @BindView(R.id.gird)
    public MyAlbumWallGridView photo_gird;
    @BindView(R.id.statusView)
    public StatusView statusView;
    public String tag = "PotoFragment";
    public List<String> photoUrls = new ArrayList<>();
    public AlbumWallAdapter adapter;
    public String albumsUrl;

    /**
     * Appends to photoUrls and never clears it, so each successful call adds to what is already
     * shown.
     */
    public final void loadAlbums() {
        HttpClient.getInstance().getWithAuth(albumsUrl, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, final IOException e) {
                ToastUtils.show("请稍后再试");
            }

            @Override
            public void success(Call call, final Response response) throws IOException {
                // Throws if the response has no body.
                String str = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                // The body is parsed only when response.l() is true; otherwise the same toast as a
                // failed request is shown.
                if (response.isSuccessful()) {
                    PhotoBean photoBean = new Gson().fromJson(str, PhotoBean.class);
                    // Null data and an empty album list both end in the empty view.
                    if (photoBean.getData() != null) {
                        List<String> originUrls = photoBean.getData().getAlbums();
                        if (originUrls.size() == 0) {
                            // View changes are posted with runOnUiThread rather than made directly
                            // in this callback.
                            getActivity().runOnUiThread(() -> {
                                //显示暂无动态
                                statusView.showEmptyView();
                            });
                        } else {
                            for (int i = 0; i < originUrls.size(); i++) {
                                // Each URL gets the same suffix appended before it reaches the
                                // adapter.
                                photoUrls.add(originUrls.get(i) + "?vframe/jpg/offset/0");
                            }
                            getActivity().runOnUiThread(() -> adapter.setData(photoUrls));
                        }
                    } else {
                        getActivity().runOnUiThread(() -> {
                            //显示暂无动态
                            statusView.showEmptyView();
                        });
                    }
                } else {
                    ToastUtils.show("请稍后再试");
                }
            }
        });
    }

    /**
     * Must run before loadAlbums so the empty view already has its tip and image if it is shown.
     */
    public final void showEmptyStatus() {
        //设置空视图
        StatusViewConfig.Builder builder = new StatusViewConfig.Builder();
        builder.setText("你还没有相片哟");
        builder.setTextColor(R.color.colorTextMinor);
        builder.setImage(R.drawable.empty);
        statusView.setConfig(builder.build());
    }

    public final void initView() {
        albumsUrl = "https://app-server.example/api/users/" + albumUserId + "/albums";
        // The adapter gets the same list that loadAlbums appends to.
        adapter = new AlbumWallAdapter(getActivity(), photoUrls);
        photo_gird.setNumColumns(3);
        photo_gird.setAdapter(adapter);
        showEmptyStatus();
        loadAlbums();
    }

    /**
     * The id is not stored on the new instance or in its arguments, only in the static field.
     */
    public static PotoFragment newInstance(String albumUserId) {

        PotoFragment potoFragment = new PotoFragment();
        PotoFragment.albumUserId = albumUserId;
        return potoFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_poto;
    }
}
