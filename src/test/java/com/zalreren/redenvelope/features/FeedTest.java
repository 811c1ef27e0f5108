/*
 * Tests of the home feed, with static helpers the other feed tests share. Rows are found through
 * the adapter's Msg list: a predicate gives a position, then scrolling and idling the main looper
 * make that row's view exist, so it can be read or tapped. started drains Robolectric's queue of
 * started activities, so a later call sees only newer starts.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.adapter.GroupAdapter;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** The group feed on the first tab. Its helpers serve the other feed tests too. */
public class FeedTest extends AppTest {
    @Test
    public void feedShowsItsSixRowKindsUnderTheHeader() {
        signedIn();
        HomeActivity home = openHome(14); // the feed, and older rows while envelopes are unclaimed
        TreeSet<Integer> kinds = new TreeSet<>();
        for (Msg msg : feed(home).getData()) kinds.add(msg.getItemType());
        assertEquals(new TreeSet<>(Arrays.asList(0, 1, 2, 3, 4, 5)), kinds);
        assertTrue(Screens.texts(home).stream().anyMatch(t -> t.endsWith("个红包未领取")));
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("红包8群", "LV.1", "0.00",
                "欢迎来到红包:8群", "500人", "12580.00元", "3650.00元", "30天"))); // the header row is on top
        for (String[] kind : new String[][]{{"tip", "1级"}, {"upgrade", "恭喜阿明等级升级为5级"}, {"remind", "签到领红包"}}) {
            // row() scrolls each kind's row into view so its bound text can be found among the
            // screen texts.
            row(home, at(home, m -> m.getType().equals(kind[0])));
            assertTrue(Screens.texts(home).contains(kind[1]));
        }
    }

    @Test
    public void pullPutsOlderRowsOnTopInTheirOrder() {
        for (int rid = 101; rid <= 103; rid++) { // nothing unclaimed: no refresh of its own
            MyApplication.getAppComponent().getCallapi().OpenRed(rid).blockingFirst();
        }
        signedIn();
        HomeActivity home = openHome(9);
        ((SmartRefreshLayout) home.findViewById(R.id.smartRefreshLayout)).autoRefresh(); // what a pull ends in
        List<Msg> rows = feed(home).getData();
        // Waits until the older rows are on top: a remind row first, the row with rid 1 next, and
        // the header row moved to index 5.
        Screens.idleUntil(() -> rows.get(0).getType().equals("remind"));
        assertEquals(1, rows.get(1).getRid());
        assertEquals("head", rows.get(5).getType());
    }

    @Test
    public void theFeedStopsPollingWhenItsScreenIsGone() {
        signedIn();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.idleUntil(() -> feed(screen.get()).getData().size() >= 9);
        clock.advanceTimeBy(30, TimeUnit.SECONDS); // a poll: the group posts one more envelope
        Screens.idleUntil(() -> feed(screen.get()).getData().size() >= 10);
        // After the screen is destroyed, the size of the backend's feed list is the baseline.
        screen.pause().stop().destroy();
        int posted = ((List<?>) LauncherTest.backend("feed")).size();
        // At the 30 s period seen above, another 60 s would post two more envelopes if the poll
        // were still running; the size must not change.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(posted, ((List<?>) LauncherTest.backend("feed")).size());
    }

    /** Opens home with the stored user and waits until its feed has rows rows. */
    static HomeActivity openHome(int rows) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for at least rows rows; the wait's result isn't asserted, so callers check the
        // content.
        Screens.idleUntil(() -> feed(home).getData().size() >= rows);
        return home;
    }

    static GroupAdapter feed(HomeActivity home) {
        return (GroupAdapter) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The position of the first row that matches. */
    static int at(HomeActivity home, Predicate<Msg> match) {
        List<Msg> data = feed(home).getData();
        for (int i = 0; i < data.size(); i++) if (match.test(data.get(i))) return i;
        // A missing row fails the test instead of returning -1.
        throw new AssertionError("no such row");
    }

    /** The row at position, scrolled onto the screen. */
    static View row(HomeActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // scrollToPosition only requests a layout; idling the main looper runs it so the view
        // holder exists.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the envelope rid in the feed. */
    static void tapEnvelope(HomeActivity home, int rid) {
        row(home, at(home, m -> m.getRid() == rid)).findViewById(R.id.item).performClick();
        // Idles again so that work posted by the tap runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app has started an activity of type (and takes the started ones off the list). */
    static boolean started(Class<? extends Activity> type) {
        boolean found = false;
        // Loops until getNextStartedActivity returns null, so every start since the last call is
        // used up, even after a match.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
        }
        return found;
    }
}
