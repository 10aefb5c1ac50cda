package com.obrivex.www.taiji.common;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and calendar helpers.
 *
 * <p>Times are epoch milliseconds unless a method says otherwise. The server sends creation times
 * as strings of epoch seconds; {@link #parseSeconds(String)} reads them.
 */
public final class DateUtils {

    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";

    private static final long MINUTE = 60L * 1000L;
    private static final long HOUR = 60L * MINUTE;

    private DateUtils() {
    }

    /** A date as "yyyy-MM-dd", e.g. "2019-05-01". */
    public static String formatDate(Date date) {
        return format(PATTERN_DATE, date);
    }

    /** Epoch milliseconds as "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return format(PATTERN_DATE, new Date(millis));
    }

    /** A date with its time of day, "yyyy-MM-dd HH:mm", e.g. "2019-05-01 08:30". */
    public static String formatDateTime(Date date) {
        return format(PATTERN_DATE_TIME, date);
    }

    /** Epoch milliseconds as the calendar day "yyyy-MM-dd" (used for expiry dates). */
    public static String formatTimestamp(long millis) {
        return formatDate(millis);
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm". */
    public static String format(long millis) {
        return format(PATTERN_DATE_TIME, new Date(millis));
    }

    /**
     * A time relative to now, as shown under posts and comments: "刚刚" within a minute, "N分钟前"
     * within an hour, "N小时前" earlier the same day, "昨天 HH:mm" for yesterday, "MM-dd HH:mm"
     * earlier this year and "yyyy-MM-dd" before that. A time in the future (clock skew) counts as
     * "刚刚" when less than a minute ahead and is otherwise shown as a date and time. The clock
     * follows the device's 12/24-hour setting.
     */
    public static String formatTime(Context context, long millis) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        String clock = context != null && !DateFormat.is24HourFormat(context) ? "h:mm a" : "HH:mm";
        if (diff < 0) {
            return -diff < MINUTE ? "刚刚" : format("yyyy-MM-dd " + clock, new Date(millis));
        }
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        }
        Calendar then = calendar(millis);
        Calendar today = calendar(now);
        if (sameDay(then, today)) {
            return (diff / HOUR) + "小时前";
        }
        Calendar yesterday = calendar(now);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (sameDay(then, yesterday)) {
            return "昨天 " + format(clock, new Date(millis));
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd " + clock, new Date(millis));
        }
        return formatDate(millis);
    }

    /**
     * Whole years from a birthday to today. The year counts only once the birthday has been
     * reached this year, so it is negative for a birthday in the future.
     */
    public static int getAge(Date birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        if (nowMonth < birthMonth
                || (nowMonth == birthMonth
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** The calendar year of a time, e.g. 2019. */
    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    /** The month of a time, 1 for January to 12 for December. */
    public static int getMonth(long millis) {
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    /** The day of the month of a time, 1 to 31. */
    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    /** Whether a time falls on today's date in the device's time zone. */
    public static boolean isToday(long millis) {
        return sameDay(calendar(millis), calendar(System.currentTimeMillis()));
    }

    /**
     * Reads a count of epoch seconds sent as text, e.g. "1500000000" gives 1500000000L. Surrounding
     * blanks are ignored; an empty or non-numeric value gives 0.
     */
    public static long parseSeconds(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return 0L;
        }
        try {
            return Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Same as {@link #parseSeconds(String)}. */
    public static long parseTime(String seconds) {
        return parseSeconds(seconds);
    }

    /** Same as {@link #parseSeconds(String)}. */
    public static long toSeconds(String seconds) {
        return parseSeconds(seconds);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
