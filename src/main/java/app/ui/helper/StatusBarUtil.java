/*
 * Opens this app's permission settings page, using the top activity as the context.
 */
package app.ui.helper;

import android.app.Activity;
import android.content.Context;

import app.activity.ActivityStack;
import com.hjq.permissions.XXPermissions;

public class StatusBarUtil {

    public static void initStatusBar() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        XXPermissions.gotoPermissionSettings((Context) activity);
    }

}
