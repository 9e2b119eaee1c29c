/*
 * Fetches the video posts for one post id, turns each entry into a map with DouYinDataMapper,
 * saves the list and the start index 0 with SharedPrefsHelper, and opens VideoPlayActivity on the
 * UI thread. A blank or "null" post id, a failed request, a non-success status or an empty result
 * ends without any visible change.
 */
package app.ui.helper;

import com.jalrerel.duoduo.entry.home.DouYinBean;
import com.jalrerel.duoduo.ui.home.player.VideoPlayActivity;

import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.util.SharedPrefsHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class DouYinVideoLoader {
    /**
     * 加载抖音视频数据并跳转到播放页面
     * @param post_id 帖子ID
     */
    public static void loadDouYinVideos(String post_id) {
        // 检查 ID 是否为空
        if (ObjectUtils.isNotEmpty(post_id)) {
            // 发起网络请求获取 DouYin 视频信息
            String url = "https://api.host.example/api/posts/douyin?post_id=" + post_id;
            // The request runs asynchronously, so success and failed run on the HTTP client's
            // callback thread, not on the caller's.
            HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {

                @Override
                public void success(Call call, Response response) throws IOException {
                    // The body is read before the status check, so it is consumed on error
                    // responses too.
                    String data = ViewBindings.readResponseBody(response);
                    // 检查请求是否成功
                    if (response.isSuccessful()) {
                        // The list is filled on the callback thread and only read afterwards in
                        // the posted Runnable, which is why it stays empty when the body fails
                        // JSON validation.
                        List<Map<String, Object>> videos = new ArrayList<>();
                        // 判断返回的数据是否为有效的 JSON 格式
                        if (JsonValidator.isValidJson(data, DouYinBean.class)) {
                            // Parsing only happens after JsonValidator accepts the body for
                            // DouYinBean, so malformed data leaves the list empty instead of
                            // throwing here.
                            DouYinBean douYinBean = new Gson().fromJson(data, DouYinBean.class);
                            // 遍历每个视频记录并加入视频列表
                            for (int i = 0; i < douYinBean.getData().size(); i++) {
                                DouYinDataMapper.addVideoItem(videos, douYinBean, i);
                            }

                            String sizeText = videos.size() + "长度1";
                        }

                        // 将视频数据保存到共享偏好设置中，并跳转到视频播放页面
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String sizeText = videos.size() + "长度2";
                                // An empty list means nothing is saved and no screen opens.
                                if (videos.size()>0){
                                    LogHelper.logInfo("123s");
                                    // The list and the start position are written before the
                                    // activity is launched, under the keys "video_list_info" and
                                    // "video_list_position".
                                    SharedPrefsHelper.saveListToPrefs(AppUtils.getAppContext(), "video_list_info", videos);
                                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "video_list_position", 0);
                                    ActivityNavigator.startActivity(VideoPlayActivity.class);
                                }
                            }
                        });
                    }
                }

                // Network failures are ignored, so the user sees no feedback.
                @Override
                public void failed(Call call, IOException e) {
                }
            });
        }
    }
}
