/*
 * Rejects a click that comes less than 10 ms after the previous call, using one timestamp shared
 * across the whole process.
 */
package app.util.click;

public class ClickIntervalChecker {
    /**
     * Starts at 0, so the first call is always allowed.
     */
    public static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        // The time is updated on every call, even a rejected one, so a steady run of clicks 5 ms
        // apart is rejected after the first.
        long currentTime = System.currentTimeMillis();

        // 最小点击间隔时间，这里设置为10毫秒
        final long minClickInterval = 10;

        // 判断两次点击的时间间隔是否大于最小点击间隔时间
        boolean isClickInterval = (currentTime - lastClickTime) >= minClickInterval;

        // 更新最近一次点击的时间
        lastClickTime = currentTime;

        return isClickInterval;
    }
}
