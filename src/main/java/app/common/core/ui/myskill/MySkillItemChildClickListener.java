package app.common.core.ui.myskill;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrerel.duoduo.ui.myskill.MySkillFragment;

import java.util.Map;

/**
 * A tap on a skill row of MySkillFragment: hands the chosen skill (game_name, user_game_id) to the
 * fragment that opened the list, under request and result code 50 as its confirm button does, and
 * goes back to it.
 */
public class MySkillItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final MySkillFragment fragment;

    public MySkillItemChildClickListener(MySkillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Map<String, Object> game = fragment.gameList.get(position);
        Intent data = new Intent();
        data.putExtra("game_name", String.valueOf(game.get("game_name")));
        data.putExtra("user_game_id", String.valueOf(game.get("user_game_id")));
        Fragment target = fragment.getTargetFragment();
        if (target != null) {
            target.onActivityResult(50, 50, data);
        }
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
