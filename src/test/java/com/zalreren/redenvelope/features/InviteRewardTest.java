/*
 * Drives the invite-reward list from end to end. Each test signs in, opens ShareActivity, taps the
 * invitation-record entry and waits for InviteListActivity's RecyclerView to show three rows, then
 * taps a row's status view. The first test follows a claim through Red100Dialog's submit to
 * OnlineRedActivity and checks that the row is relabelled. The second sets
 * TTRewardVideoAd.watchedToEnd to false, so the video reports an early close and nothing is
 * claimed. The third taps a row that is already claimed, then claims a row that the server has
 * since settled.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.Red100Dialog;
import com.zalreren.redenvelope.ui.activity.view.InviteListActivity;
import com.zalreren.redenvelope.ui.activity.view.OnlineRedActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite rewards: InviteListActivity, InviteAdapter, Red100Dialog. */
public class InviteRewardTest extends AppTest {

    /**
     * Uses the child index rather than the adapter position. The two match only while every row is
     * laid out, which openList waits for.
     */
    private static TextView status(RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.status);
    }

    private static RecyclerView openList() {
        Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        InviteTest.tap(share.findViewById(R.id.invitationRecord));
        Activity list = Screens.awaitNext();
        assertTrue(list instanceof InviteListActivity);
        RecyclerView rows = list.findViewById(R.id.RecyclerView);
        // The list loads asynchronously, so one idle would not be enough. Waiting for exactly
        // three children makes the indices 0 and 2 used by the tests valid.
        assertTrue(Screens.idleUntil(() -> rows.getChildCount() == 3));
        return rows;
    }

    @Test
    public void claimingAFriendsRewardBehindTheVideoOpensTheAmountAndMarksTheRow() {
        signedIn();
        RecyclerView rows = openList();
        assertEquals("小红", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("领取奖励", status(rows, 0).getText().toString());

        InviteTest.tap(status(rows, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Red100Dialog);
        InviteTest.tap(dialog.findViewById(R.id.submit));
        Activity red = Screens.awaitNext();
        assertTrue(red instanceof OnlineRedActivity);
        // The amount comes from the claim's reply, which is 1.00 for this friend.
        assertEquals("1.00", ((TextView) red.findViewById(R.id.amount)).getText().toString());
        assertTrue(Screens.idleUntil(() -> status(rows, 0).getText().toString().equals("已领取")));
    }

    @Test
    public void aVideoClosedBeforeItsEndClaimsNothing() {
        signedIn();
        RecyclerView rows = openList();
        // This is a static field on TTRewardVideoAd, so it affects every reward video shown later
        // in this test.
        TTRewardVideoAd.watchedToEnd = false;
        InviteTest.tap(status(rows, 0));
        InviteTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // Drains the main looper so that any claim callback has already run before the test checks
        // that no screen opened and the balance stayed at 0.00.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.next());
        assertEquals("领取奖励", status(rows, 0).getText().toString());
        assertEquals("0.00", MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody().getMoney());
    }

    @Test
    public void claimedRowsAndStaleClaimsAreRefused() {
        signedIn();
        RecyclerView rows = openList();
        // Keeps the latest dialog so the test can prove that tapping a claimed row opened no new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        InviteTest.tap(status(rows, 2));
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // Claimed elsewhere while this list still offers it: the server's refusal is shown.
        MyApplication.getAppComponent().getCallapi().getInvitation("1").blockingFirst();
        InviteTest.tap(status(rows, 0));
        InviteTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertTrue(Screens.idleUntil(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Screens.next());
    }
}
