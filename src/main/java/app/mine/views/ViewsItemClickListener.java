/*
 * Opens another user's profile when a row in the views list is tapped. The row map's "id" is
 * posted on the "other_id" event channel, then OtherInfoActivity is started from the views
 * activity.
 */
package app.mine.views;

import android.content.Intent;

import app.activity.ActivityStack;

import com.jalrerel.duoduo.adapter.mine.ViewsAdapter;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity.ViewsHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

public class ViewsItemClickListener implements ViewsAdapter.ViewsItemClickListener {
    public final ViewsHandler holder;

    public ViewsItemClickListener(ViewsHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        String other_id = "" + ((Map) ViewsActivity.getItems(holder.activity).get(position)).get("id");
        LiveEventBus.get("other_id").post(other_id);
        // The intent is built with the top activity from ActivityStack as its context, while the
        // start call goes through the host activity.
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class);
        holder.activity.startActivity(intent);
    }
}
