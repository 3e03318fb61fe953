/*
 * Turns a target time into a once-a-second callback of zero-padded day, hour, minute and second
 * strings. getLivedown works out the milliseconds left and either reports zeros at once or starts
 * a CountDownTimer. Its ticks and its finish both go through show, which splits the remaining
 * whole seconds into units.
 */
package com.quaviren.wsc.utils;

import android.os.CountDownTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Counts down to a start time ("yyyy-MM-dd HH:mm:ss") once a second on the main thread; a time
 * already past or unreadable shows zeros.
 */
public class TimeCountdown {

    public interface ILiveCount {
        void getCountDown(String D, String H, String M, String S);
    }

    public void getLivedown(String startTime, ILiveCount count) {
        long left;
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
            left = start.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            left = 0;
        }
        if (left <= 0) {
            show(0, count);
            return;
        }
        new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished, count);
            }

            @Override
            public void onFinish() {
                show(0, count);
            }
        }.start();
    }

    private static void show(long millis, ILiveCount count) {
        long s = millis / 1000;
        // Example: with 90061000 ms left, s is 90061, which gives 1 day, 25 % 24 = 1 hour, 1501 %
        // 60 = 1 minute and 1 second, reported as "01", "01", "01", "01".
        count.getCountDown(two(s / 86400), two(s / 3600 % 24), two(s / 60 % 60), two(s % 60));
    }

    private static String two(long n) {
        // Pads to two digits at least; 100 days shows as "100".
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
