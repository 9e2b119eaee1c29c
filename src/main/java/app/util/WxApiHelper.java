/*
 * Answers whether WeChat is installed, through a lazily created shared instance that builds a
 * fresh WeChat API object on every check.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiHelper {
    public static WxApiHelper instance;

    /**
     * The instance is created on the first call and then reused.
     */
    public static WxApiHelper getInstance() {
        if (instance == null) {
            instance = new WxApiHelper();
        }
        return instance;
    }

    public boolean isWeChatInstalled(Context context) {
        // Each call creates and registers a new API object before asking it, and nothing is kept
        // between calls.
        IWXAPI _api = WXAPIFactory.createWXAPI(context, null);
        _api.registerApp("YOUR_WECHAT_APP_ID");
        return _api.isWXAppInstalled();
    }
}
