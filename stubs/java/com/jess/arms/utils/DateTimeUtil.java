/* Date formatting kept beside the MVP framework stand-in. */
package com.jess.arms.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String getNowTime(String pattern) {
        return getTimeFromMillisecond(System.currentTimeMillis(), pattern);
    }

    public static String getTimeFromMillisecond(long millisecond, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millisecond));
    }
}
