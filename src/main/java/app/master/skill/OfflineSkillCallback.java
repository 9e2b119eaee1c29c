/*
 * HTTP callback for taking one master skill offline. On a successful response it sets the skill at
 * the captured position to status 0 and shows the row as "未接单" with its toggle off. It then lowers
 * the adapter's online-skill count and saves that count under "online_skill_count". Because the
 * adapter, position and holder are captured when the request starts, the position must still refer
 * to the same skill when the response arrives.
 */
package app.master.skill;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.master.MasterSkillAdapter;
import com.hyphenate.easeui.R;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.util.SharedPrefsHelper;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

public class OfflineSkillCallback implements HttpClient.ResponseCallback {
    public final MasterSkillAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public OfflineSkillCallback(MasterSkillAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override public void success(Call call, Response response) {
        if (response.isSuccessful()) {
            // Runs only when response.isSuccessful() holds, and the failed path does nothing. The count is
            // decremented before it is saved so the stored value matches the adapter.
            AppUtils.runOnUiThread(() -> {
                adapter.skills.get(position).put("status", 0);
                // The holder must be the adapter's SkillViewHolder for its status text and toggle
                // to be reached.
                MasterSkillAdapter.SkillViewHolder h = (MasterSkillAdapter.SkillViewHolder) holder;
                h.status.setText("未接单");
                h.toggle.setChecked(false);
                h.status.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                MasterSkillAdapter.getAndDecrementOnlineSkillCount(adapter);
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "online_skill_count", MasterSkillAdapter.getOnlineSkillCount(adapter));
            });
        }
    }
    @Override public void failed(Call call, IOException e) {}
}
