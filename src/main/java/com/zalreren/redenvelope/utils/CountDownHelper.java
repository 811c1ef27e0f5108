/*
 * Owns one CountDownTimer, created and started by startCompute. The listener field is read on
 * every tick and at the finish, so it can be set or cleared at any time. destory cancels the timer
 * and drops the listener.
 */
package com.zalreren.redenvelope.utils;

import android.os.CountDownTimer;

/**
 * Counts down millisInFuture in one-second steps and reports the time left as two-digit day,
 * hour, minute and second, e.g. 3600000 ms gives "00", "01", "00", "00". Start it on the main
 * thread; the listener is called there.
 */
public class CountDownHelper {
    private final long millisInFuture;
    private CountDownTimer timer;
    private OnCountDownListener listener;

    public CountDownHelper(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    /**
     * The first tick comes from the main looper after this returns, so the listener may be set
     * right after.
     */
    public void startCompute() {
        // Ticks come every 1000 ms, one per shown second.
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick without a listener is dropped, not saved for later.
                if (listener == null) {
                    return;
                }
                // Rounded up, so a fresh 3600 s count shows 01:00:00 rather than 00:59:59.
                long seconds = (millisUntilFinished + 999) / 1000;
                // Example: 90061 s gives 90061 / 86400 = 1 day, 3661 / 3600 = 1 hour, 61 / 60 = 1
                // minute and 1 second, shown as "01", "01", "01", "01".
                listener.countDown(twoDigits(seconds / 86400), twoDigits(seconds % 86400 / 3600),
                        twoDigits(seconds % 3600 / 60), twoDigits(seconds % 60));
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.countDownFinish();
                }
            }
        };
        timer.start();
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the count; no more callbacks come.
     */
    public void destory() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        listener = null;
    }

    private static String twoDigits(long value) {
        // Only values below 10 are padded, so a count of 100 days or more shows three digits.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface OnCountDownListener {
        void countDown(String day, String hour, String minute, String second);

        void countDownFinish();
    }
}
