/*
 * Turns one parsed video post into a flat map of named fields and appends it to a list, so the
 * list can later be saved as JSON by SharedPrefsHelper.
 */
package app.ui.helper;

import com.jalrerel.duoduo.entry.home.DouYinBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DouYinDataMapper {

    /**
     * 添加视频数据项到列表中
     * @param videosList 存储视频数据的列表
     * @param douYinBean 包含视频详细信息的 Bean 对象
     * @param i 当前视频在列表中的索引
     */
    public static void addVideoItem(List<Map<String, Object>> videosList, DouYinBean douYinBean, int i) {
        // Every call reads entry i again through getData().get(i), so i must be a valid index into
        // the bean's data list, and that entry and its user must be non-null, or the first access
        // throws.
        Map<String, Object> map = new HashMap<>();
        map.put("video", douYinBean.getData().get(i).getVideo());
        map.put("video_width", douYinBean.getData().get(i).getVideo_width());
        map.put("video_height", douYinBean.getData().get(i).getVideo_height());
        map.put("content", douYinBean.getData().get(i).getContent());
        map.put("praise_count", douYinBean.getData().get(i).getPraise_count());
        map.put("comment_count", douYinBean.getData().get(i).getComment_count());
        map.put("praise_status", douYinBean.getData().get(i).getPraise_status());
        // The "id" key holds the posting user's id, while the post's own id is stored under
        // "post_id".
        map.put("id", douYinBean.getData().get(i).getUser().getId());
        map.put("post_id", douYinBean.getData().get(i).getPost_id());
        map.put("is_master", douYinBean.getData().get(i).getUser().getIs_master());
        map.put("avatar", douYinBean.getData().get(i).getUser().getAvatar());
        map.put("nickname", douYinBean.getData().get(i).getUser().getNickname());
        map.put("age", douYinBean.getData().get(i).getUser().getAge());
        map.put("gender", douYinBean.getData().get(i).getUser().getGender());
        map.put("user_game_id", douYinBean.getData().get(i).getUser_game_id());

        // ObjectUtils also counts null and the strings "null", "NULL" and "Null" as empty, so a
        // missing game yields empty strings instead of a null dereference.
        if (ObjectUtils.isNotEmpty(douYinBean.getData().get(i).getUser_game())) {
            map.put("game_name", douYinBean.getData().get(i).getUser_game().getGame_name());
            map.put("icon", douYinBean.getData().get(i).getUser_game().getIcon());
            map.put("price", douYinBean.getData().get(i).getUser_game().getPrice());
            map.put("unit", douYinBean.getData().get(i).getUser_game().getUnit());
        } else {
            // Empty strings keep all four keys present in every map, so later readers find the
            // same set of keys for every video.
            map.put("game_name", "");
            map.put("icon", "");
            map.put("price", "");
            map.put("unit", "");
        }

        // The map is appended, so entries keep the order of the indices the caller passes in.
        videosList.add(map);
    }
}
