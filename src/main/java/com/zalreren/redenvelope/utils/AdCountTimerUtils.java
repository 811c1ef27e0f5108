/*
 * Each tick writes the whole seconds left, rounded up, followed by "s", into the given TextView.
 */
package com.zalreren.redenvelope.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The splash skip button's countdown: shows the seconds left ("5s" … "1s") in a TextView.
 */
public class AdCountTimerUtils extends CountDownTimer {
    private final TextView view;

    public AdCountTimerUtils(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 999 rounds up: 4300 ms left gives 5299 / 1000 = 5, shown "5s", while exactly 4000
        // ms gives 4.
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText("0s");
    }
}
