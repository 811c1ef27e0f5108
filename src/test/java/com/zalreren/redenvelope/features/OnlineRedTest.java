/*
 * Covers the online red envelope on HomeActivity. The receive label shows the claim text when an
 * envelope is ready, or an mm:ss countdown otherwise. Tapping the online button either opens
 * OnlineRedDialog or only toasts a request to wait. Claiming through the dialog image opens
 * OnlineRedActivity with the credited 0.18, raises the task count and restarts the countdown near
 * three minutes. Reward("1") is called through the API so the envelope is already taken, either
 * before home opens or between readiness and the tap. seconds turns the label into a number the
 * tests can compare.
 */
package com.zalreren.redenvelope.features;

import static com.zalreren.redenvelope.features.FeedTest.openHome;
import static com.zalreren.redenvelope.features.RedEnvelopeTest.front;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.OnlineRedDialog;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.OnlineRedActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The online red envelope: ready when the stand-in's time says 0, then every 3 minutes. */
public class OnlineRedTest extends AppTest {
    @Test
    public void readyEnvelopeIsClaimedBehindTheVideoAndCredited() {
        signedIn();
        HomeActivity home = openHome(9);
        TextView receive = home.findViewById(R.id.receive);
        Screens.idleUntil(() -> "领取".contentEquals(receive.getText()));
        home.findViewById(R.id.online).performClick();
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("在线红包", "在线红包每3分钟刷新一个哦!")));
        front(OnlineRedDialog.class).findViewById(R.id.img).performClick();
        Activity online = Screens.awaitNext();
        assertTrue(online instanceof OnlineRedActivity);
        assertEquals("0.18", ((TextView) online.findViewById(R.id.amount)).getText().toString());
        // The task count on home goes to 1 once the claim is done.
        Screens.idleUntil(() -> "1".contentEquals(((TextView) home.findViewById(R.id.task_num)).getText()));
        assertEquals("0.18", DataUtils.getInstance().getUser().getMoney());
        Screens.idleUntil(() -> seconds(receive) > 170); // the next one counts down from 3 minutes
    }

    @Test
    public void whileCountingDownATapOnlyAsksToWait() {
        MyApplication.getAppComponent().getCallapi().Reward("1").blockingFirst(); // next one in 3 minutes
        signedIn();
        HomeActivity home = openHome(9);
        TextView receive = home.findViewById(R.id.receive);
        Screens.idleUntil(() -> seconds(receive) > 0);
        int left = seconds(receive);
        // The countdown must start above 170 and at most 180 seconds, leaving room for time that
        // passes before the label is read.
        assertTrue(left > 170 && left <= 180);
        // Advancing the looper clock by one second must tick the label down by exactly one, so the
        // countdown follows the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(left - 1, seconds(receive));
        // Clears the dialog record, so the null check below proves that the tap opened no dialog.
        ShadowDialog.reset();
        home.findViewById(R.id.online).performClick();
        assertEquals("请稍等!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // After the full three minutes, the label returns to the claim text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertEquals("领取", receive.getText().toString());
    }

    /** The seconds the countdown shows (mm:ss), 0 when it shows none. */
    private static int seconds(TextView receive) {
        String[] mmss = receive.getText().toString().split(":");
        // For example, 02:59 splits into 2 and 59 and gives 179. A label without exactly one
        // colon, such as the claim text, gives 0.
        return mmss.length == 2 ? Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]) : 0;
    }

    @Test
    public void aClaimTheServerRefusesShowsItsMessage() {
        signedIn();
        HomeActivity home = openHome(9);
        TextView receive = home.findViewById(R.id.receive);
        Screens.idleUntil(() -> "领取".contentEquals(receive.getText()));
        MyApplication.getAppComponent().getCallapi().Reward("1").blockingFirst(); // claimed meanwhile
        home.findViewById(R.id.online).performClick();
        front(OnlineRedDialog.class).findViewById(R.id.img).performClick();
        Screens.idleUntil(() -> "在线红包还没刷新，请稍等".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idleUntil(() -> seconds(receive) > 0);
        // The refused claim must not open the amount screen.
        assertFalse(FeedTest.started(OnlineRedActivity.class));
    }
}
