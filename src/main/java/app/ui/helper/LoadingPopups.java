/*
 * Shows a loading popup that cannot be dismissed by the user, and posts short snackbar messages
 * for data errors. showLoading builds the popup over the top activity and stores it in the static
 * loadingPopup. dismissLoading later closes whatever that field holds. Each showLoading overwrites
 * the field, so only the latest popup can be reached through it.
 */
package app.ui.helper;

import com.jalrerel.duoduo.view.popup.CustomLoadingPopupView;
import com.lxj.xpopup.core.BasePopupView;

import app.activity.ActivityStack;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.lxj.xpopup.XPopup;

public class LoadingPopups {

    /**
     * The field is never cleared after dismissal, so it keeps pointing at the last popup shown.
     */
    public static BasePopupView loadingPopup;

    public static void dismissLoading() {
        if (ObjectUtils.isNotEmpty(loadingPopup)) {
            loadingPopup.dismiss();
        }
    }

    public static void showDataFetchFailed() {
        // The message is posted to the UI thread, so these error helpers can be called from
        // network callbacks.
        AppUtils.runOnUiThread(() -> {
            SnackbarUtils.showSnackbarMessage("数据获取失败~");
        });
    }

    public static BasePopupView showLoading() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        // With these three settings, neither a touch outside nor the back key closes the popup;
        // only dismissLoading or a direct dismiss on the returned view does.
        builder.autoDismiss(false);
        builder.dismissOnTouchOutside(false);
        builder.dismissOnBackPressed(false);
        BasePopupView basePopupView = new CustomLoadingPopupView(ActivityStack.getInstance().getTopActivity());
        builder.asCustom(basePopupView);
        basePopupView.show();
        LoadingPopups.loadingPopup = basePopupView;
        return basePopupView;
    }

    public static void showDataFetchError() {
        AppUtils.runOnUiThread(() -> {
            SnackbarUtils.showSnackbarMessage("数据获取出错~");
        });
    }
}
