/*
 * Checks the reminder the app raises while it sits in the background. @Before stores a config list
 * in which id 127 holds 5, then signs in. Each test fakes the process importance through the
 * ActivityManager shadow, advances the AppTest clock and runs the main looper. It then looks for a
 * posted notification and for a floating banner among the views the WindowManager shadow holds.
 * The banner appears only when overlays may be drawn, while the notification comes either way, but
 * only after the full interval and only in the background.
 */
package com.zalreren.redenvelope.features;

import static com.zalreren.redenvelope.features.FeedTest.openHome;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;


/** The reminder while the app is in the background, every config-127 minutes (here 5). */
public class ReminderTest extends AppTest {
    @Before
    public void intervalFiveMinutes() {
        // A TypeToken subclass keeps the generic List<Config> type for Gson, which a plain
        // List.class would lose to erasure.
        List<Config> config = new Gson().fromJson("[{\"id\":26,\"value\":\"800800800\"},{\"id\":127,\"value\":\"5\"}]",
                new TypeToken<List<Config>>() {
                }.getType());
        DataUtils.getInstance().setConfig(config); // as the launcher stores it
        signedIn();
    }

    @Test
    public void inTheBackgroundTheIntervalPostsTheNotificationAndABannerBackHome() {
        // Granting the overlay right lets the app add its banner window. The next test leaves it
        // unset.
        ShadowSettings.setCanDrawOverlays(true);
        HomeActivity home = openHome(9);
        View banner = bannerAfterTheInterval(home);
        // The first posted notification is titled with the app name.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertNotNull(banner);
        // Tapping the banner's item brings the user back to HomeActivity.
        banner.findViewById(R.id.item).performClick();
        assertTrue(FeedTest.started(HomeActivity.class));
    }

    @Test
    public void withoutTheOverlayRightOnlyTheNotificationComes() {
        HomeActivity home = openHome(9);
        assertNull(bannerAfterTheInterval(home));
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void nothingBeforeTheIntervalNorInTheForeground() {
        HomeActivity home = openHome(9);
        inBackground(true);
        // 4 × 60 + 59 = 299 s, one second short of the 5-minute interval, so nothing is posted.
        // The next second reaches 300 s, but the process is then foreground, so still nothing
        // comes.
        clock.advanceTimeBy(4 * 60 + 59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).size());
        inBackground(false);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).size());
    }

    /**
     * Puts the app in the background until the interval ends; the banner the app then puts up, or null. It slides
     * in and out within 3.5 s, so it is caught on its way.
     */
    private View bannerAfterTheInterval(HomeActivity home) {
        inBackground(true);
        clock.advanceTimeBy(5, TimeUnit.MINUTES);
        View banner = null;
        // runOneTask steps through one queued task at a time and checks after each. A full idle
        // would also run the banner's removal before it could be seen. The cap of 100 ends the
        // loop with null when no banner comes.
        for (int i = 0; i < 100 && (banner = banner(home)) == null; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        return banner;
    }

    /** The process importance Android reports while the user is elsewhere (or back). */
    private static void inBackground(boolean background) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        // The fake process list holds only the app's own process, found by package name. CACHED
        // reads as background and FOREGROUND as in use.
        process.importance = background ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The floating banner the app put over the screen, or null. */
    private static View banner(HomeActivity home) {
        // Shadow.extract yields the Robolectric shadow of the window manager, whose getViews lists
        // every view added to it, including the app's floating banner.
        ShadowWindowManagerImpl windows = Shadow.extract(home.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            TextView name = view.findViewById(R.id.name);
            // contentEquals compares the CharSequence directly, without calling toString. Views
            // without a name field are skipped.
            if (name != null && "群里有新红包，快来领取吧".contentEquals(name.getText())) return view;
        }
        return null;
    }
}
