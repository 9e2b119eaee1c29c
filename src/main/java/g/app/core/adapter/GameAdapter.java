/*
 * Binds a list of games to list rows, each showing an icon loaded with Glide, the game name and a
 * status badge, and sends row taps either to a snackbar message or to MasterApplyAct. Rows are
 * recycled through a ViewHolder kept as the view tag, so views are inflated and looked up only for
 * new rows. The shared status string drives both the badge and the tap action: "forbid" overrides
 * every game, and otherwise each game's is_apply value of 0, 1 or anything else picks one of three
 * paths.
 */
package g.app.core.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.game.OkamiBean;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterApplyAct;

import app.ui.helper.ActivityNavigator;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;

import java.util.List;

/**
 * 游戏 列表适配器
 *
 */
public class GameAdapter extends BaseAdapter {

    /**
     * getCount calls size() on this list with no null check, so it must be set before the list
     * view asks for a count.
     */
    public List<OkamiBean.DataBean.GamesBean> games;

    public Activity activity;

    /**
     * Compared with equals in both binding and clicks, so it must be non-null; any value other
     * than "forbid", including an empty string, falls through to the per-game is_apply logic.
     */
    public String status;

    public GameAdapter(Activity activity, List<OkamiBean.DataBean.GamesBean> games, String status) {

        this.activity = activity;
        this.games = games;
        this.status = status;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    /**
     * Caches the four child views of one row so findViewById runs once per inflated row rather
     * than on every bind.
     */
    public class ViewHolder {
        public ImageView icon;
        public TextView title;
        public ImageView badge;
        public LinearLayout container;
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row take its layout params from the
            // list without being added to it here.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_category_not_swip, parent, false);
            holder = new ViewHolder();
            holder.badge = (ImageView) convertView.findViewById(R.id.jc_type_badge);
            holder.icon = (ImageView) convertView.findViewById(R.id.jc_type_iv);
            holder.title = (TextView) convertView.findViewById(R.id.jc_type_tv);
            holder.container = (LinearLayout) convertView.findViewById(R.id.jc_layout);
            convertView.setTag(holder);
        } else {
            // A recycled row still shows its previous game, so every field below is rebound; each
            // badge branch sets visibility explicitly so a reused row never keeps a stale badge.
            holder = (ViewHolder) convertView.getTag();
        }

        if (games != null && games.size() > 0) {

            Glide.with(convertView)
                   
                    .load(games.get(position).getIcon())

                    .into(holder.icon);

            holder.title.setText(games.get(position).getGame_name());

            //status to judge if user is banned
            if (status.equals("forbid")) {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setBackgroundResource(R.drawable.onstate_unlock);
            } else {

                // For example, is_apply 0 shows stage_updating, 1 shows stage_comingsoon, and 2
                // hides the badge.
                if (games.get(position).getIs_apply() == 0) {
                    holder.badge.setVisibility(View.VISIBLE);
                    holder.badge.setBackgroundResource(R.drawable.stage_updating);
                } else if (games.get(position).getIs_apply() == 1) {
                    holder.badge.setVisibility(View.VISIBLE);
                    holder.badge.setBackgroundResource(R.drawable.stage_comingsoon);
                } else {
                    holder.badge.setVisibility(View.GONE);
                }
            }
        }

        // A new listener is attached on every bind, replacing the one from the row's previous
        // position, and it reads the list again at click time through the captured final position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With status "forbid" the ban message is shown whatever the game's is_apply value
                // is.
                if (status.equals("forbid")) {
                    SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.ban_info));
                } else {

                    if (games.get(position).getIs_apply() == 0) {
                        SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.verifyingMaster));
                    } else if (games.get(position).getIs_apply() == 1) {
                        SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.voiceAccountExist));
                    } else {
                        // Only games whose is_apply is neither 0 nor 1 reach this point; the
                        // numeric id is turned into a string by concatenating it with an empty
                        // string.
                        Bundle bundle = new Bundle();
                        bundle.putString("game_name", games.get(position).getGame_name());
                        bundle.putString("game_id", games.get(position).getGame_id() + "");
                        ActivityNavigator.startActivity(activity, MasterApplyAct.class, bundle);
                    }

                }
            }
        });


        return convertView;
    }
}
