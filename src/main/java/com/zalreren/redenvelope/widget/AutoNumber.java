/*
 * Counts a balance view up or down to a new value. The three-argument setText parses the shown
 * text and the new text as numbers. When both parse, it posts ten delayed steps 50 ms apart on the
 * given handler. Steps one to nine show a linear blend of the two values, formatted to the new
 * text's decimals. Step ten sets the new text itself, and the shared run counter lets a later call
 * silence the steps still pending from an earlier one.
 */
package com.zalreren.redenvelope.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * TextView for a balance. setText(String, BufferType, Handler) counts from the shown number to the
 * new one in a few steps and always ends on the exact new text.
 */
public class AutoNumber extends AppCompatTextView {

    private static final int STEPS = 10;
    private static final long STEP_MS = 50;
    // Bumped on every count, so the steps of an older count stop once a newer one starts.
    private int run;

    public AutoNumber(Context context) {
        super(context);
    }

    public AutoNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, BufferType type, Handler handler) {
        // current is this call's ticket; an interrupted count leaves an in-between value shown,
        // and the next call then counts from that value.
        int current = ++run;
        double from, to;
        try {
            from = Double.parseDouble(getText().toString());
            to = Double.parseDouble(text);
        } catch (Exception e) {
            // Not a number on one side: no counting, just the new text.
            setText(text, type);
            return;
        }
        int dot = text.indexOf('.');
        // The new text fixes the decimals: for "12.50" the dot is at 2 and the length is 5, so 5 -
        // 2 - 1 = 2 gives "%.2f"; "12" gives "%.0f".
        String format = "%." + (dot < 0 ? 0 : text.length() - dot - 1) + "f";
        for (int i = 1; i <= STEPS; i++) {
            final int step = i;
            handler.postDelayed(() -> {
                if (current != run) return;
                if (step == STEPS) {
                    setText(text, type);
                } else {
                    // Locale.US always writes a dot, so a later call can parse this in-between
                    // text with parseDouble.
                    setText(String.format(Locale.US, format, from + (to - from) * step / STEPS), type);
                }
            }, STEP_MS * i);
        }
    }
}
