/*
 * Covers what LauncherActivity does after its splash. With no stored user, the countdown runs out
 * into LoginActivity after the config is fetched, and no push id reaches the server. With a stored
 * user, the skip button refreshes that user, sends the push registration id and opens
 * HomeActivity. Returning from a tapped splash ad still lands on login. The backend helper reads a
 * static field of Backend by reflection, so tests can check what the server side recorded.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LauncherActivity;
import com.zalreren.redenvelope.ui.activity.view.LoginActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** Splash and routing. */
public class LauncherTest extends AppTest {
    @Test
    public void splashCountdownLeadsToLoginWithoutStoredUser() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView time = launcher.findViewById(R.id.time);
        // Polling for the 5s label shows the countdown started before the screen moved on.
        Screens.idleUntil(() -> "5s".contentEquals(time.getText()));
        Activity next = Screens.awaitNext();
        assertTrue(next instanceof LoginActivity);
        assertTrue(launcher.isFinishing());
        boolean interval = false;
        // The fetched config entries are scanned for the one with id 127.
        for (Config config : DataUtils.getInstance().getConfig()) interval |= config.getId() == 127;
        assertTrue(interval);
        // An empty pushId on the server side shows that no registration id was sent without a
        // user.
        assertEquals("", backend("pushId"));
    }

    @Test
    public void storedUserIsRefreshedAndOpensHome() {
        signedIn();
        MyApplication.getAppComponent().getCallapi().Reward("1").blockingFirst(); // credits 0.18 meanwhile
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.jumpOver).performClick();
        Activity next = Screens.awaitNext();
        assertTrue(next instanceof HomeActivity);
        // The balance credited after signing in must appear here. This proves the launcher
        // reloaded the user from the server instead of keeping the stored copy.
        assertEquals("0.18", DataUtils.getInstance().getUser().getMoney());
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), backend("pushId"));
    }

    @Test
    public void comingBackFromTheSplashAdStillNeedsALogin() {
        ActivityController<LauncherActivity> splash = Robolectric.buildActivity(LauncherActivity.class).setup();
        FrameLayout ad = splash.get().findViewById(R.id.splash_container);
        Screens.idleUntil(() -> ad.getChildCount() > 0);
        ad.getChildAt(0).performClick(); // the ad opens elsewhere; the user comes back
        // Takes the activity through leaving and returning, which is the point where the launcher
        // decides what to open next.
        splash.pause().stop().restart().resume();
        assertTrue(Screens.next() instanceof LoginActivity);
    }

    /** A field of the backend stand-in's in-memory state. */
    static Object backend(String name) {
        try {
            Field field = Backend.class.getDeclaredField(name);
            field.setAccessible(true);
            // The receiver is null because the fields read are static.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            // An unknown field name fails the test, with the reflective error as its cause.
            throw new IllegalStateException(e);
        }
    }
}
