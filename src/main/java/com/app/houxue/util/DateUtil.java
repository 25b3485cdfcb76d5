/*
 * Turns timestamps held as strings or ints into date text, parses date-time text back into
 * millisecond timestamps, and steps a date back by a set number of days. Two shared formatters
 * serve every method except dataOne, which builds its own: sdf gives date-only output and sdf1
 * gives date plus time. All formatting uses the device's default time zone. The methods are static
 * and hold no state between calls, so the lazily created instance from getInstance is not needed
 * to call them.
 */
package com.app.houxue.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳转换
 */
public class DateUtil {

    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static DateUtil dateUtil;

    private DateUtil() {
    }

    public static DateUtil getInstance() {
        if (dateUtil == null) {
            dateUtil = new DateUtil();
        }
        return dateUtil;
    }

    /**
     * A 13-character string is read as milliseconds and a 10-character one as seconds, which get
     * "000" appended to make milliseconds. Any other length comes back unchanged, and a
     * non-numeric string of either length makes Long.valueOf throw.
     */
    public static String timeStampDate(String time) {
        String times = time;
        if (times == null || times.isEmpty() || times.equals("null")) {
            return times;
        }
        if (times.length() == 13) {
            times = sdf1.format(new Date(Long.valueOf(times)));
        } else if (times.length() == 10) {
            times = sdf1.format(new Date(Long.valueOf(times + "000")));
        }
        return times;
    }


    /**
     * Follows the same length rules as timeStampDate but drops the time of day.
     */
    public static String timeStampDate2(String time) {
        String times = time;
        if (times == null || times.isEmpty() || times.equals("null")) {
            return times;
        }
        if (times.length() == 13) {
            times = sdf.format(new Date(Long.valueOf(times)));
        } else if (times.length() == 10) {
            times = sdf.format(new Date(Long.valueOf(times + "000")));
        }
        return times;
    }

    /**
     * 时间戳转完整日期 到时分秒
     */
    public static String getDateTo(int time) {
        // Appending "000" to the decimal text multiplies by 1000, so 1700000000 becomes
        // 1700000000000 ms.
        return sdf1.format(new Date(Long.valueOf(time + "000")));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 格式的日期转毫秒时间戳，解析失败返回 null
     */
    @SuppressLint("SimpleDateFormat")
    public static String dataOne(String time) {
        // This local formatter hides the static sdf field inside this method.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        String times = null;
        try {
            date = sdf.parse(time);
            // On a parse failure this assignment is skipped, so times stays null.
            times = String.valueOf(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }


    /**
     * 获取当前日期前一天
     */
    public static String getMinusDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls across month and year boundaries.
        calendar.add(Calendar.DATE, -1);
        return sdf.format(calendar.getTime());
    }


    /**
     * @return 包含当天在内，当前日期前面一周
     */
    public static String getLastWeekDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -7);
        return sdf.format(calendar.getTime());
    }

    /**
     * @return 包含当天在内，前面一个月
     */
    public static String getMonthAgo(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Steps back exactly 30 days rather than one calendar month.
        calendar.add(Calendar.DATE, -30);
        return sdf.format(calendar.getTime());
    }


    /**
     * 获取当前时间戳（秒）
     */
    public static int getDate() {
        long time = new Date().getTime();
        String mapTime = Long.toString(time);
        // Keeping the first 10 digits of a 13-digit millisecond value is the same as dividing by
        // 1000, so 1700000000123 becomes 1700000000.
        mapTime = mapTime.substring(0, 10);
        return Integer.parseInt(mapTime);
    }

}
