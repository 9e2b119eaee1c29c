/*
 * Does the same for the search screen's room results. The tapped row of the activity's roomList
 * supplies room_id, room_name and owner_id, which are saved comma-joined under "room_info" before
 * SearchRoomActivity opens the room.
 */
package app.found.search.listener;

import android.view.View;

import app.screen.AppUtils;
import app.util.SharedPrefsHelper;

import com.jalrerel.duoduo.ui.found.search.SearchRoomActivity;
import com.jalrerel.duoduo.ui.found.search.SearchRoomActivity.SearchRoomHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchRoomClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final SearchRoomHandler host;

    public SearchRoomClickListener(SearchRoomHandler host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Appending "" turns each map value into text, so an absent key yields "null", for example
        // "null,Lobby,7".
        String room_id = host.activity.roomList.get(position).get("room_id") + "";
        String room_name = host.activity.roomList.get(position).get("room_name") + "";
        String owner_id = host.activity.roomList.get(position).get("owner_id") + "";
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "room_info", room_id + "," + room_name + "," + owner_id);
        SearchRoomActivity.openRoomFrom(host.activity, room_id);
    }
}
