/*
 * Same flow for the visitors list. The tapped row's "id" is posted on the "other_id" event
 * channel, then OtherInfoActivity is started from the visitors activity.
 */
package app.mine.visitors;

import android.content.Intent;

import app.activity.ActivityStack;

import com.jalrerel.duoduo.adapter.mine.VisitorsAdapter;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity.VisitorsHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

public class VisitorsItemClickListener implements VisitorsAdapter.ItemClickListener {
    public final VisitorsHandler holder;

    public VisitorsItemClickListener(VisitorsHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        // Appending to "" turns a missing "id" into the text "null", and that text is then posted
        // as the id.
        String other_id = "" + ((Map) VisitorsActivity.getItems(holder.activity).get(position)).get("id");
        LiveEventBus.get("other_id").post(other_id);
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class);
        holder.activity.startActivity(intent);
    }
}
