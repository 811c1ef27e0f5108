/*
 * Writes the rounded-up seconds left into a TextView on each tick, and calls the optional listener
 * once the timer finishes.
 */
package com.zalreren.redenvelope.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Shows the seconds left in a TextView (4, 3, 2, 1 for 4000 ms) and runs the listener when the
 * time is up.
 */
public class CountTimerUtils extends CountDownTimer {
    private final TextView view;
    private OnClickListener listener;

    public CountTimerUtils(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up: 3500 ms left gives (3500 + 999) / 1000 = 4.
        view.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // With no listener set, the finish does nothing.
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Called once, when the countdown ends.
     */
    public interface OnClickListener {
        void onClick();
    }
}
