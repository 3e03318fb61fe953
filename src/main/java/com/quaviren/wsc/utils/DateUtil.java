package com.quaviren.wsc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Times as text.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm". */
    public static String long2Str(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A server time in epoch seconds as "yyyy-MM-dd HH:mm:ss"; any other text is returned as it is. */
    public static String strTostr(String seconds) {
        if (seconds == null || !seconds.matches("\\d+")) {
            return seconds;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000));
    }
}
