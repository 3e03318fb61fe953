/*
 * Formats months of the current year and converts epoch timestamps to text; each call builds its
 * own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.quaviren.wsc.newhomepage.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String getFirstDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // The 1-based month is shifted to Calendar's 0-based MONTH field; only year and month
        // reach the output, so month 3 gives "YYYY-03" for the current year.
        cal.set(Calendar.MONTH, month-1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        return "" + new SimpleDateFormat("yyyy-MM").format(cal.getTime());
    }

    public static String getLastDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1 first, so today's day (the 31st) cannot roll a shorter month into the next one.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month-1);
        // February takes getLeastMaximum, the smallest possible last day (28), instead of the
        // actual one; with the yyyy-MM pattern the chosen day does not alter the text returned.
        if (month==2){
            cal.set(Calendar.DATE,cal.getLeastMaximum(Calendar.DAY_OF_MONTH));
        }else{
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return "" + new SimpleDateFormat("yyyy-MM").format(cal.getTime());
    }

    /**
     * 时间戳转换
     * @param timestamp
     * @return
     */
    public static String stampToTime(long timestamp) {
        Date d = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(d);
    }

    /*
     * 将时间戳转换为时间
     */
    public static String timeStamp2Date(String seconds,String format) {
        if(seconds == null || seconds.isEmpty() || seconds.equals("null")){
            return "";
        }
        if(format == null || format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, so "1" becomes 1000 ms; any non-numeric
        // text makes Long.valueOf throw NumberFormatException.
        return sdf.format(new Date(Long.valueOf(seconds+"000")));
    }
}
