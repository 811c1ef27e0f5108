/*
 * Launches LauncherActivity the way the launcher intent does and follows every activity the app
 * starts after it. Only the newest screen is kept. The loop ends when awaitNext finds no new
 * activity within idleUntil's 15 seconds, so a run always ends with that wait.
 */
package com.zalreren.redenvelope;

import android.app.Activity;
import android.content.Intent;

import com.zalreren.redenvelope.ui.activity.view.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: with the backend stand-in running, launches LauncherActivity as the launcher intent does, follows
 * the app through the screens it opens and prints each screen's activity and visible texts. Run it with the
 * README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // The server must be listening before setup, because the activity may send requests as
        // soon as it is created.
        Screens.startBackend();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        Activity screen = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        print(screen);
        // awaitNext returns null after 15 seconds without a new start, which ends the walk.
        // Earlier activities are not finished.
        for (Activity next = Screens.awaitNext(); next != null; next = Screens.awaitNext()) {
            screen = next;
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // The printed texts include the dialog in front of the activity, when one is showing.
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
