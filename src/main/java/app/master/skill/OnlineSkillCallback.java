/*
 * HTTP callback for putting one master skill online. On a successful response it sets the skill at
 * the captured position to status 1 and shows the row as "接单中" with its toggle on. It then raises
 * the adapter's online-skill count and saves it under "online_skill_count". A failed request
 * changes neither the row nor the count.
 */
package app.master.skill;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.master.MasterSkillAdapter;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.util.SharedPrefsHelper;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

public class OnlineSkillCallback implements HttpClient.ResponseCallback {
    public final MasterSkillAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public OnlineSkillCallback(MasterSkillAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override public void success(Call call, final Response response) {
        if (response.isSuccessful()) {
             // The views may only be touched on the UI thread, so the updates are posted through
             // the top activity from ActivityStack.
             Activity activity = ActivityStack.getInstance().getTopActivity();
             activity.runOnUiThread(() -> {
                 adapter.skills.get(position).put("status", 1);
                 MasterSkillAdapter.SkillViewHolder h = (MasterSkillAdapter.SkillViewHolder) holder;
                 h.status.setText("接单中");
                 h.toggle.setChecked(true);
                 h.status.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                 MasterSkillAdapter.getAndIncrementOnlineSkillCount(adapter);
                 SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "online_skill_count", MasterSkillAdapter.getOnlineSkillCount(adapter));
             });
        }
    }
    @Override public void failed(Call call, IOException e) {}
}
