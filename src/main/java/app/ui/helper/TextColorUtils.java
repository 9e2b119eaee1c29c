/*
 * Sets a TextView's text to one of two fixed resource colors, one for the normal state and one for
 * the selected state.
 */
package app.ui.helper;

import android.widget.TextView;

import app.screen.AppUtils;

// 文本颜色工具类，提供设置文本颜色的功能
public class TextColorUtils {
    /**
     * 设置文本为普通颜色
     * @param view 目标视图
     */
    public static void setNormalTextColor(TextView view) {
        // The color is loaded through AppUtils.getColor2 from a resource id.
        view.setTextColor(AppUtils.getColor2(2131099740));
    }

    /**
     * 设置文本为选中颜色
     * @param view 目标视图
     */
    public static void setSelectedTextColor(TextView view) {
        view.setTextColor(AppUtils.getColor2(2131099759));
    }
}
