/*
 * Static helpers over the private "login" shared preferences file. The avatar index and name are
 * read from that file. The user id comes from UserPrefs and is replaced by a random value stored
 * under "userId" when it is zero. The avatar resource is the default head for every index.
 */
package app.login.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.screen.AppUtils;
import app.ui.helper.UserPrefs;

import com.jalrerel.duoduo.R;

import java.util.UUID;

public class LoginPrefs {

    public static int getAvatarIndex() {
        return getPrefs().getInt("avatarIndex", 0);
    }

    public static int getUserId() {
        String id = UserPrefs.getId();
        // parseInt throws NumberFormatException if the stored id is not a decimal integer.
        int userId = Integer.parseInt(id);
        if (userId == 0) {
            userId = Math.abs(UUID.randomUUID().hashCode());
            getPrefs().edit().putInt("userId", userId).apply();
        }
        return userId;
    }

    public static String getName() {
        String name = getPrefs().getString("name", "");
        if (TextUtils.isEmpty(name)) {
            getPrefs().edit().putString("name", name).apply();
        }
        return name;
    }

    public static SharedPreferences getPrefs() {
        return AppUtils.getAppContext().getSharedPreferences("login", Context.MODE_PRIVATE);
    }


    public static int getAvatarResource(int index) {
        return R.drawable.default_head;
    }
}
