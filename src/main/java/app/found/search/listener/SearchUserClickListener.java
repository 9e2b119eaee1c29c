/*
 * Routes a tap on a user in the search results. If the tapped user's id matches the signed-in
 * user's id, the user's own profile screen opens. Otherwise the id is posted on the "other_id"
 * event bus channel and the other-user profile screen opens. Both screens are started from the top
 * activity on ActivityStack.
 */
package app.found.search.listener;

import android.content.Intent;
import android.view.View;

import app.activity.ActivityStack;
import app.ui.helper.UserPrefs;

import com.jalrerel.duoduo.ui.found.search.SearchRoomActivity.SearchRoomHandler;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SearchUserClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final SearchRoomHandler host;

    public SearchUserClickListener(SearchRoomHandler host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String cureent_user_id = UserPrefs.getId();
        String user_id = host.activity.userList.get(position).get("id") + "";
        // The ids are compared as strings, so "7" and "07" count as different users.
        if (cureent_user_id.equals(user_id)) {
            Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), UserInfoActivity.class);
            ActivityStack.getInstance().getTopActivity().startActivity(intent);
        } else {
            // Only this branch passes an id, through the event channel; the own-profile screen is
            // started without one.
            LiveEventBus.get("other_id").post(user_id);
            Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class);
            ActivityStack.getInstance().getTopActivity().startActivity(intent);
        }
    }
}
