// Stand-in for ShareSDK sign-in (cn.sharesdk): only what the app calls.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** One platform object per name; only WeChat is known. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
