/*
 * Sends the text typed in the search box to a search endpoint and shows the matching games and
 * users in two separate lists. initView has to run first, because it looks up the views, hides
 * both result sections and wires up the keyboard search action and the cancel click. searchGames
 * turns the response into one map per row inside the HTTP callback, then posts to the UI thread to
 * swap in the lists, build new adapters and show or hide each section. Cancel hides the keyboard
 * and finishes the top activity with no close animation.
 */
package com.jalrerel.duoduo.ui.home.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.home.SearchGameAdapter;
import com.jalrerel.duoduo.adapter.home.SearchUserAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.entry.home.SearchBean;
import com.jalrerel.duoduo.ui.home.masterfilter.HomeGameActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.ui.helper.KeyboardUtil;
import app.ui.helper.LogHelper;
import app.ui.helper.RecyclerLayoutUtils;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class HomeSearchFragment extends BaseFragment implements View.OnClickListener {

    public AutoCompleteTextView searchEdit;
    public TextView cancelButton;
    public RecyclerView gameRecyclerView, userRecyclerView;
    /**
     * These hold the latest result rows and are replaced as a whole on each successful search;
     * their keys are the ones written in searchGames, such as "game_id" or "nickname".
     */
    public List<Map<String, Object>> gameData, userData;
    public SearchGameAdapter gameAdapter;
    public SearchUserAdapter userAdapter;
    public RelativeLayout gameContainer, userContainer;
    public TextView userLabel;
    public StatusView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View view = getRootView();
        searchEdit = view.findViewById(R.id.auto_complete_search_edit);
        cancelButton = view.findViewById(R.id.search_cancel_text);
        cancelButton.setOnClickListener(this);
        //键盘搜索事件
        searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the IME search action is consumed; returning false for any other action leaves
            // it to the editor's default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                //回车搜索
                KeyboardUtil.hideKeyboard(searchEdit);
                // String.valueOf turns the Editable into plain text; an empty box still sends a
                // request, with an empty k value.
                searchGames(String.valueOf(searchEdit.getText()));
                return true;
            }
            return false;
        });
        gameRecyclerView = view.findViewById(R.id.game_recycler_view);
        gameContainer = view.findViewById(R.id.game_container);
        // Both result sections stay hidden until a search returns rows for them.
        gameContainer.setVisibility(View.GONE);
        userLabel = view.findViewById(R.id.user_title_label);
        userRecyclerView = view.findViewById(R.id.user_recycler_view);
        userContainer = view.findViewById(R.id.user_container);
        userContainer.setVisibility(View.GONE);
        KeyboardUtil.showKeyboard(searchEdit);//进入Fragment显示键盘
    }

    /**
     * The text goes into the k parameter URL-encoded. One response fills both the game and the user
     * lists. A failed request, or a body that fails the checks, changes nothing, so earlier
     * results stay on screen.
     */
    public final void searchGames(String inputText) {
        // Uri.encode escapes reserved characters, so input "a&b c" becomes "a%26b%20c" and cannot
        // add extra query parameters.
        String url = "https://search-api.example/api/search?k=" + Uri.encode(inputText);
        // The header value comes from AppUtils.getAuthorization(); every view change is posted
        // through AppUtils.runOnUiThread rather than made inside this callback.
        HttpClient.getInstance().getWithAuth(url, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so it can be called only once;
                    // requireNonNull throws if the response has no body.
                    String jsonValue = Objects.requireNonNull(response.body()).string();
                    byte[] bytes = jsonValue.getBytes();
                    String newJsonValue = new String(bytes, StandardCharsets.UTF_8);
                    if (JsonValidator.isValidJson(newJsonValue, SearchBean.class)) {
                        SearchBean searchBean = new Gson().fromJson(newJsonValue, SearchBean.class);
                        //游戏ID、游戏名称及图标数据
                        final List<Map<String, Object>> games = new ArrayList<>();
                        for (int i = 0; i < searchBean.getGames().size(); i++) {
                            Map<String, Object> itemMap = new HashMap<>();
                            itemMap.put("game_id", searchBean.getGames().get(i).getGame_id());
                            itemMap.put("game_name", searchBean.getGames().get(i).getGame_name());
                            itemMap.put("icon", searchBean.getGames().get(i).getIcon());
                            games.add(itemMap);
                        }
                        //用户名、性别、粉丝数
                        final List<Map<String, Object>> users = new ArrayList<>();
                        for (int i = 0; i < searchBean.getData().size(); i++) {
                            Map<String, Object> itemMap = new HashMap<>();
                            itemMap.put("id", searchBean.getData().get(i).getId());
                            itemMap.put("avatar", searchBean.getData().get(i).getAvatar());
                            itemMap.put("nickname", searchBean.getData().get(i).getNickname());
                            itemMap.put("age", searchBean.getData().get(i).getAge());
                            itemMap.put("gender", searchBean.getData().get(i).getGender());
                            itemMap.put("updated_at", searchBean.getData().get(i).getUpdated_at());
                            itemMap.put("no", searchBean.getData().get(i).getNo());
                            itemMap.put("fans_count", searchBean.getData().get(i).getFans_count());
                            users.add(itemMap);
                        }
                        // The lists are built on the callback thread and only assigned here, so
                        // the fields, adapters and views are touched only on the UI thread.
                        AppUtils.runOnUiThread(() -> {
                            gameData = games;
                            userData = users;
                            //游戏
                            if (games.size() > 0) {
                                // The list uses five columns. The layout manager and adapter are
                                // rebuilt on every search rather than updating the previous
                                // adapter.
                                RecyclerLayoutUtils.setGridLayout(gameRecyclerView, 5);
                                gameAdapter = new SearchGameAdapter(AppUtils.getAppContext(),
                                        R.layout.item_search_game, games);
                                gameRecyclerView.setAdapter(gameAdapter);
                                // The listener captures this search's games list, so position
                                // points to the same row the adapter shows. Values become strings
                                // by joining them to an empty string, so a missing icon becomes
                                // "null" instead of throwing.
                                gameAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                                    // The Intent takes as its context whatever ActivityStack
                                    // reports as the top activity.
                                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeGameActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("icon", "" + games.get(position).get("icon"));
                                    bundle.putString("game_id", "" + games.get(position).get("game_id"));
                                    bundle.putString("game_name", "" + games.get(position).get("game_name"));
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                });
                                gameContainer.setVisibility(View.VISIBLE);
                            } else {//游戏
                                // With no games, the section is hidden, but the old adapter stays
                                // attached until a later search returns games.
                                gameContainer.setVisibility(View.GONE);
                            }
                            //用户
                            if (users.size() > 0) {
                                // Users are shown one per row, with a fresh adapter each time,
                                // like the game grid.
                                RecyclerLayoutUtils.setVerticalLayout(userRecyclerView);
                                userAdapter = new SearchUserAdapter(AppUtils.getAppContext(),
                                        R.layout.item_gender_user, users);
                                userRecyclerView.setAdapter(userAdapter);
                                userAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> LogHelper.logDebug((String) users.get(position).get("nickname")));
                                userContainer.setVisibility(View.VISIBLE);
                                // The label is shown and hidden together with its container, so an
                                // empty user result leaves no heading behind.
                                userLabel.setVisibility(View.VISIBLE);
                            } else {//用户
                                userContainer.setVisibility(View.GONE);
                                userLabel.setVisibility(View.GONE);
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

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the cancel text is registered with this listener, so any other id falls through and
        // does nothing.
        if (vId == R.id.search_cancel_text) {
            KeyboardUtil.hideKeyboard(cancelButton);
            // After the finish, overridePendingTransition(0, 0) is called on the activity
            // ActivityStack now reports as top, asking for no transition animation.
            ActivityStack.getInstance().finishTopActivity();
            ActivityStack.getInstance().getTopActivity().overridePendingTransition(0, 0);
        }
    }

}
