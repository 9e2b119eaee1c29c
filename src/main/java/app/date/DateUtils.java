package app.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", local time) and as the screens show them.
 */
public class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The current time in milliseconds, as text: a unique part of upload file names.
     */
    public static String currentStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String formatNowMinute() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * The time from start to end, both "yyyy-MM-dd HH:mm", as "H小时M分" (e.g. "1小时5分"); ""
     * when either does not parse.
     */
    public static String formatDuration(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            long minutes = (format.parse(end).getTime() - format.parse(start).getTime()) / MINUTE;
            return minutes / 60 + "小时" + minutes % 60 + "分";
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * A UTC time in ISO form ("2020-05-01T08:30:00.000000Z") as local "yyyy-MM-dd HH:mm:ss"; other
     * text comes back unchanged.
     */
    public static String normalizeGmtDate(String date) {
        if (date == null || date.length() < 19 || date.charAt(10) != 'T') {
            return date;
        }
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsed = gmt.parse(date.substring(0, 19));
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * How long ago: "刚刚" under a minute, "N分钟前", "N小时前", "N天前" up to 30 days, else the date
     * "yyyy-MM-dd".
     */
    public static String formatRelativeTime(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * formatRelativeTime of a "yyyy-MM-dd HH:mm:ss" text; other text comes back unchanged.
     */
    public static String formatRelativeCn(String date) {
        Date parsed = parse(date);
        return parsed == null ? date : formatRelativeTime(parsed);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time by its day: "今天 HH:mm", "明天 HH:mm", "后天 HH:mm", else
     * "MM-dd HH:mm"; other text comes back unchanged.
     */
    public static String formatRelativeShort(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date;
        }
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsed);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String[] names = {"今天 ", "明天 ", "后天 "};
        for (String name : names) {
            long start = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            if (parsed.getTime() >= start && parsed.getTime() < day.getTimeInMillis()) {
                return name + time;
            }
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(parsed);
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
