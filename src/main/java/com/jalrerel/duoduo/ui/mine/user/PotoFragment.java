/*
 * Shows a user's photo album as a three-column grid, or an empty-state message when there is
 * nothing to show. newInstance stores the user id. initView builds the albums request URL from
 * that id, wires the adapter to the shared photoUrls list and starts loadAlbums. The HTTP callback
 * then parses the JSON, rewrites each URL and hands the list to the adapter on the UI thread. Both
 * the adapter and the request URL must be set by initView before loadAlbums runs.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.app.Activity;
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

public class PotoFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance: newInstance overwrites it. initView reads the id
     * from the fragment's arguments when they are set.
     */
    public static String albumUserId;
    /**
     * Bundle key that newInstance writes the id under and initView reads it back from.
     */
    private static final String ARG_ALBUM_USER_ID = "albumUserId";
    @BindView(R.id.gird)
    public MyAlbumWallGridView photo_gird;
    @BindView(R.id.statusView)
    public StatusView statusView;
    public String tag = "PotoFragment";
    /**
     * The adapter holds this same list from its construction, and loadAlbums refills it in place
     * rather than replacing it.
     */
    public List<String> photoUrls = new ArrayList<>();
    public AlbumWallAdapter adapter;
    public String albumsUrl;

    /**
     * Replaces the contents of photoUrls with the loaded album on each successful call.
     */
    public final void loadAlbums() {
        HttpClient.getInstance().getWithAuth(albumsUrl, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, final IOException e) {
                ToastUtils.show("请稍后再试");
            }

            @Override
            public void success(Call call, final Response response) throws IOException {
                String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                // If the fragment is no longer attached, the response is dropped silently, with no
                // toast and no view update.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The body is parsed only when response.isSuccessful() is true; otherwise the same toast as a
                // failed request is shown.
                if (response.isSuccessful()) {
                    PhotoBean photoBean = new Gson().fromJson(json, PhotoBean.class);
                    if (photoBean.getData() != null) {
                        List<String> originUrls = photoBean.getData().getAlbums();
                        // An empty album leaves photoUrls as it was and switches the status view
                        // to the empty state configured in showEmptyStatus.
                        if (originUrls.size() == 0) {
                            activity.runOnUiThread(() -> {
                                //显示暂无动态
                                statusView.showEmptyView();
                            });
                        } else {
                            photoUrls.clear();
                            // Each URL gets a fixed query suffix, so "a/1.mp4" is passed to the
                            // adapter as "a/1.mp4?vframe/jpg/offset/0".
                            for (int i = 0; i < originUrls.size(); i++) {
                                photoUrls.add(originUrls.get(i) + "?vframe/jpg/offset/0");
                            }
                            // View updates are posted to the UI thread because this code runs
                            // inside the HTTP callback.
                            activity.runOnUiThread(() -> adapter.setData(photoUrls));
                        }
                    } else {
                        // A response whose data object is null is handled the same way as an empty
                        // album.
                        activity.runOnUiThread(() -> {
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
     * Only sets the text, colour and image the status view will use; showing the empty view is
     * left to loadAlbums.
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
        // When an arguments bundle exists, the static field is not consulted, even if the bundle
        // lacks the id.
        String userId = getArguments() != null ? getArguments().getString(ARG_ALBUM_USER_ID) : albumUserId;
        albumsUrl = "https://app-server.example/api/users/" + userId + "/albums";
        adapter = new AlbumWallAdapter(getActivity(), photoUrls);
        photo_gird.setNumColumns(3);
        photo_gird.setAdapter(adapter);
        // The empty configuration is set before the request starts, so it is in place when a
        // response calls showEmptyView.
        showEmptyStatus();
        loadAlbums();
    }

    /**
     * The id is stored in the new instance's arguments and in the static field.
     */
    public static PotoFragment newInstance(String albumUserId) {

        PotoFragment potoFragment = new PotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ALBUM_USER_ID, albumUserId);
        potoFragment.setArguments(args);
        PotoFragment.albumUserId = albumUserId;
        return potoFragment;
    }

    /**
     * Ignores savedInstanceState, so every call rebuilds the adapter and fetches the album again.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_poto;
    }
}
