/*
 * Drives the feed's envelope flows through the real screens: each test signs in, opens
 * HomeActivity through the FeedTest helpers, taps an envelope by its rid, then follows whatever
 * dialog or activity comes next. Some tests first call the Api directly with blockingFirst to put
 * the server in a given state, such as spent coupons or envelopes already opened. They do this
 * before the home screen is built, so its first load already sees that state. front waits for a
 * dialog of a given type to be the latest one showing, tapGuide clicks the topmost child of a
 * window's decor view, and assertShare checks the RedActivity details once its list has filled.
 */
package com.zalreren.redenvelope.features;

import static com.zalreren.redenvelope.features.FeedTest.openHome;
import static com.zalreren.redenvelope.features.FeedTest.tapEnvelope;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.Dialog.*;
import com.zalreren.redenvelope.ui.activity.view.*;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Opening the feed's red envelopes. Envelope 101 holds 1.00 in 5 shares, two taken; the user's is 0.27. */
public class RedEnvelopeTest extends AppTest {
    @Test
    public void closedEnvelopeOpensWithACouponAndShowsWhoGotWhat() {
        signedIn();
        HomeActivity home = openHome(14);
        tapEnvelope(home, 101);
        Dialog dialog = front(RedPackageDialog.class);
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("手气红包", "使用红包券开红包，剩余3张红包券")));
        dialog.findViewById(R.id.img).performClick();
        // The img tap on the closed envelope must lead to RedActivity showing the user's 0.27,
        // three taker rows and 晓峰 among the names.
        assertShare(Screens.awaitNext(), "0.27", 3, "晓峰");
        // FeedTest.at finds the position of envelope 101 in the feed adapter's data. Its
        // red_status is now 1, so opening it also updated the feed entry in place.
        assertEquals(1, FeedTest.feed(home).getData().get(FeedTest.at(home, m -> m.getRid() == 101)).getRed_status());
    }

    @Test
    public void withoutCouponsTheVideoOpensIt() {
        Api api = MyApplication.getAppComponent().getCallapi();
        // Three calls, for rids 101, 102 and 103, match the 3 coupons the first test sees. The
        // feed is loaded afterwards, so the dialog shows zero coupons.
        for (int rid = 101; rid <= 103; rid++) api.OpenRed(rid).blockingFirst(); // spends the 3 coupons
        api.Message(0, 0).blockingFirst(); // the group posts envelope 104
        signedIn();
        HomeActivity home = openHome(10);
        tapEnvelope(home, 104);
        // With no coupons, the dialog text switches to the video prompt, yet the same img tap
        // still reaches the details screen, here with 2 takers.
        assertTrue(Screens.texts(home).contains("剩余0张红包券，看视频获得红包券开红包"));
        front(RedPackageDialog.class).findViewById(R.id.img).performClick();
        assertShare(Screens.awaitNext(), "0.18", 2, "小红");
    }

    @Test
    public void openedEnvelopesShowTheUsersShareAgain() {
        Api api = MyApplication.getAppComponent().getCallapi();
        // Both envelopes are opened before the feed loads, so a tap goes straight to the details
        // screen and never shows RedPackageDialog.
        api.OpenRed(101).blockingFirst();
        api.OpenRed(100).blockingFirst(); // the new-user envelope
        signedIn();
        HomeActivity home = openHome(14);
        tapEnvelope(home, 101);
        assertShare(Screens.awaitNext(), "0.27", 3, "晓峰");
        // The new-user envelope leads to OnlineRedActivity instead of RedActivity, with its own
        // 1.00 amount.
        tapEnvelope(home, 100);
        Activity online = Screens.awaitNext();
        assertTrue(online instanceof OnlineRedActivity);
        assertEquals("1.00", ((TextView) online.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void overdueAndEmptiedEnvelopesShowTheOverdueDialogThenTheDetails() {
        signedIn();
        HomeActivity home = openHome(14);
        tapEnvelope(home, 1); // overdue
        front(OverdueRedDialog.class).findViewById(R.id.detail).performClick();
        Activity red = Screens.awaitNext();
        // Unlike assertShare, the user's own row (R.id.item) is GONE here, and the header counts
        // the envelope's 5 shares and their total.
        Screens.idleUntil(() -> ((RecyclerView) red.findViewById(R.id.RecyclerView)).getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, red.findViewById(R.id.item).getVisibility());
        assertEquals("5个红包，共2.00元", ((TextView) red.findViewById(R.id.number)).getText().toString());

        // Envelope 2 is listed as closed, but opening it yields the overdue dialog rather than the
        // details. Its feed entry is marked red_status 1, and the dialog's details link carries
        // Rid 2.
        tapEnvelope(home, 2); // all shares taken, still shown closed
        front(RedPackageDialog.class).findViewById(R.id.img).performClick();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof OverdueRedDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, FeedTest.feed(home).getData().get(FeedTest.at(home, m -> m.getRid() == 2)).getRed_status());
        assertEquals(2, detailsOfExpired(home));

        // Envelope 1 as a feed loaded before it expired shows it: its answer's details are its own.
        FeedTest.feed(home).getData().get(FeedTest.at(home, m -> m.getRid() == 1)).setRed_status(0);
        tapEnvelope(home, 1);
        front(RedPackageDialog.class).findViewById(R.id.img).performClick();
        // The dialog produced by opening envelope 1 carries Rid 1, not the 2 from the previous
        // dialog, so each answer's details follow its own envelope.
        assertEquals(1, detailsOfExpired(home));
    }

    /** Taps the details of the overdue dialog in front; the Rid that RedActivity is started with. */
    private static int detailsOfExpired(HomeActivity home) {
        front(OverdueRedDialog.class).findViewById(R.id.detail).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started by this tap. A missing Rid extra reads as 0.
        return shadowOf(home).getNextStartedActivity().getIntExtra("Rid", 0);
    }

    @Test
    public void newUserEnvelopeOpensThroughItsGuide() {
        signedIn();
        HomeActivity home = openHome(14);
        // Any RightsDialog shown at startup is closed first, so the guide taps and the later
        // dialog checks are not blocked by it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof RightsDialog) d.findViewById(R.id.close).performClick();
        }
        tapGuide(home);
        front(GuideDialog.class).findViewById(R.id.kai_btn).performClick();
        // Opening through the guide must never leave a RedPackageDialog showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof RedPackageDialog && d.isShowing());
        Activity online = Screens.awaitNext();
        assertTrue(online instanceof OnlineRedActivity);
        assertEquals("1.00", ((TextView) online.findViewById(R.id.amount)).getText().toString());
        // idleFor runs the main-looper tasks due within the next 300 ms, so work that
        // OnlineRedActivity posts with a delay is done before its guide is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        tapGuide(online);
        assertFalse(DataUtils.getInstance().is_guide());
        shadowOf(Looper.getMainLooper()).idle();
        tapGuide(home); // home then points at the task tab
        // After the second guide tap on home, the home ViewPager sits on page 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewpage)).getCurrentItem());
    }

    /** The dialog of the type in front, once it shows. */
    static Dialog front(Class<? extends Dialog> type) {
        // Earlier dialogs of other types that are still showing never satisfy the wait; only the
        // latest dialog counts, and it must be showing.
        Screens.idleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the guide overlay that lies over the activity. */
    static void tapGuide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is taken to be the decor view's last child, the view added on top most
        // recently. Idling the looper afterwards lets the click's posted work finish before the
        // caller checks anything.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShare(Activity red, String share, int people, String firstTaker) {
        assertTrue(red instanceof RedActivity);
        RecyclerView list = red.findViewById(R.id.RecyclerView);
        // The row count is awaited before the amounts are read, because the list fills
        // asynchronously. people is the number of takers shown. 0.09 is another taker's share,
        // expected somewhere among the screen's texts.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == people);
        assertEquals(share, ((TextView) red.findViewById(R.id.amount)).getText().toString());
        assertEquals(View.VISIBLE, red.findViewById(R.id.item).getVisibility());
        assertTrue(Screens.texts(red).containsAll(Arrays.asList(firstTaker, "0.09"))); // who got what
    }
}
