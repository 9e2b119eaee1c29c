/*
 * Turns a length of time in milliseconds into a clock-style "mm:ss" or "hh:mm:ss" string.
 */
package app.ui.helper;

import java.util.Locale;

/**
 * 计算并格式化时长
 *
 */
public class TimeFormatUtils {
    /**
     * 根据毫秒值格式化时间
     *
     * @param millisecond 总时间（毫秒）
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long millisecond) {
        // Leftover milliseconds are dropped, so 1999 ms counts as 1 second; 3,725,000 ms gives
        // 3725 seconds, so ss = 5, mm = 2, hh = 1.
        int second = (int) (millisecond / 1000);
        // 秒
        int ss = second % 60;
        // 分
        int mm = second / 60 % 60;
        // 时
        int hh = second / 3600;

        String timeStr = "";
        // Hours show only when at least one full hour: 3,725,000 ms gives "01:02:05", 65,000 ms
        // gives "01:05", and hours are not capped at 24.
        if (hh > 0) {
            timeStr = String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss).toString();
        } else {
            timeStr = String.format(Locale.US, "%02d:%02d", mm, ss).toString();
        }
        return timeStr;
    }
}
