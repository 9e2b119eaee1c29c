/*
 * Handles a tap on a room in the MoreRoomActivity list. It reads the tapped row's room_id,
 * room_name and owner_id from the activity's room list. It stores them as one comma-joined string
 * under "room_info" in shared preferences, then asks the activity to join that room.
 */
package app.found.more.listener;

import android.view.View;

import app.screen.AppUtils;
import app.ui.helper.LogHelper;
import app.util.SharedPrefsHelper;

import com.jalrerel.duoduo.ui.found.more.MoreRoomActivity;
import com.jalrerel.duoduo.ui.found.more.MoreRoomActivity.MoreRoomHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

public class MoreRoomClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final MoreRoomHandler host;

    public MoreRoomClickListener(MoreRoomHandler host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each value is appended to an empty string, so a missing key becomes the text "null"
        // rather than a null reference.
        String room_id = "" + ((Map) MoreRoomActivity.getRoomList(host.activity).get(position)).get("room_id");
        String room_name = "" + ((Map) MoreRoomActivity.getRoomList(host.activity).get(position)).get("room_name");
        String owner_id = "" + ((Map) MoreRoomActivity.getRoomList(host.activity).get(position)).get("owner_id");
        LogHelper.logInfo(room_id + "---");
        // Stored as one string: id 12, name Lobby and owner 7 give "12,Lobby,7". The save happens
        // before the join call.
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "room_info", room_id + "," + room_name + "," + owner_id);
        MoreRoomActivity.joinRoomFor(host.activity, room_id);
    }
}
