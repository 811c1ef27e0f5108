/*
 * Test helpers shared by the feature tests and AppStart. idleUntil is the polling loop the others
 * build on, because server replies arrive on other threads and a single idle would not see them.
 * awaitNext repeats next inside that loop, and texts walks the decor views depth-first.
 */
package com.zalreren.redenvelope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Drives the app under Robolectric the way a user's device would: runs the main looper while replies from the
 * backend stand-in arrive, opens the activities the app starts, and reads what a screen shows.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts the backend stand-in where the app's BaseUrl setting points (see pom.xml). */
    public static void startBackend() {
        // The port comes from the backend.port system property, which defaults to 18080 as
        // Backend's own default does.
        Backend.start(Integer.getInteger("backend.port", 18080));
    }

    /** Runs the main looper, its clock 100 ms a step, until done holds or 15 s of real time pass. */
    public static boolean idleUntil(BooleanSupplier done) {
        // The deadline uses real time, because idleFor moves only the looper's virtual clock.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Each step moves the app's clock 100 ms, so delayed posts and timers fire. For
            // example, a 1 s countdown needs ten steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real pause gives the HTTP threads time to deliver replies between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One more idle runs whatever the last check's work posted, so views are settled when this
        // returns true.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The next activity the app has started, created and resumed as Android would; null when none. */
    public static Activity next() {
        // The started intent is consumed. Implicit intents such as ACTION_VIEW have no component
        // and are dropped with a null result, so later callers cannot read them.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app starts another activity, then opens it. */
    public static Activity awaitNext() {
        Activity[] found = new Activity[1];
        // Only the result of the last poll is kept, which is null on timeout.
        idleUntil(() -> (found[0] = next()) != null);
        return found[0];
    }

    /** The texts a user sees on the activity, then on the dialog in front of it, if any. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        // Only the latest dialog is read, so an older dialog still showing behind it is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is invisible or gone hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
