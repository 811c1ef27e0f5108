/*
 * Toast helper that uses the application context, so callers need no activity.
 */
package com.zalreren.redenvelope.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalreren.redenvelope.MyApplication;

public class MyUtils {

    /**
     * Shows msg as a short toast. Safe from any thread: off the main thread it is posted to the
     * main looper.
     */
    public static void show(String msg) {
        // On the main thread the toast is shown right away.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // A Handler on the main looper moves the toast to the UI thread, because Toast needs a
            // looper thread.
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
