/*
 * Tests RedEenvelopeRainActivity, reached from the red-package tab. A countdown leads into the
 * rain. An ad view added last to the window's decor can be tapped for a RedRingDialog reward,
 * which can then be doubled. When the ad ends, the screen closes without crediting anything. ad
 * finds that view by its text, and prize waits in real time for a new reward dialog while running
 * only main-looper tasks that are already due.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Red-envelope rain. */
public class RainTest extends AppTest {
    @Test
    public void tapOnTheRainsAdRewardsAndDoubles() throws InterruptedException {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TurnRedTest.page(home, RedPackageFragment.class).getView().findViewById(R.id.hongbaoyu).performClick();
        Activity rain = Screens.awaitNext();
        assertTrue(rain instanceof RedEenvelopeRainActivity);
        TextView countdown = rain.findViewById(R.id.showCustom);
        // The label reading 4 at some point shows that the countdown ticks on the looper.
        assertTrue(Screens.idleUntil(() -> countdown.getText().toString().equals("4")));

        assertTrue(Screens.idleUntil(() -> ad(rain) != null));
        ad(rain).performClick();
        RedRingDialog reward = prize(null);
        assertEquals("0.66", ((TextView) reward.findViewById(R.id.amount)).getText().toString());
        reward.findViewById(R.id.submit).performClick();
        prize(reward);
        // 1.32 is twice the 0.66 reward: it is credited once on the tap and again on the double.
        assertEquals("1.32", MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody().getMoney());
    }

    @Test
    public void countdownStartsTheRainAndTheAdsEndClosesTheScreen() {
        signedIn();
        // Frames run on the looper's clock, so the rain takes its time as on a device.
        ShadowChoreographer.setPaused(true);
        Activity rain = Robolectric.buildActivity(RedEenvelopeRainActivity.class).setup().get();
        ViewGroup content = rain.findViewById(android.R.id.content);
        // A second content child appears when the rain layer is added over the layout.
        assertTrue(Screens.idleUntil(() -> content.getChildCount() == 2));
        assertEquals(View.GONE, rain.findViewById(R.id.Layout).getVisibility());
        // The rain layer holds 32 children.
        assertEquals(32, ((ViewGroup) content.getChildAt(1)).getChildCount());
        // Waiting for the finish lets the ad run to its end, after which the activity closes
        // itself.
        assertTrue(Screens.idleUntil(rain::isFinishing));
        // Nothing is credited when no ad was tapped.
        assertEquals("0.00", MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody().getMoney());
    }

    private static View ad(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Only the top-most decor child is checked, because the ad is added last.
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof TextView && "广告".contentEquals(((TextView) last).getText()) ? last : null;
    }

    /** Waits for the next reward dialog without moving the looper clock, so the ad stays on screen meanwhile. */
    private static RedRingDialog prize(Dialog before) throws InterruptedException {
        // Fifteen seconds of wall time bound the wait, since the looper clock is not advanced.
        long end = System.currentTimeMillis() + 15000;
        while (!(ShadowDialog.getLatestDialog() instanceof RedRingDialog && ShadowDialog.getLatestDialog() != before)
                && System.currentTimeMillis() < end) {
            // idle runs only tasks that are already due, so delayed ones, such as the ad's end,
            // stay pending.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The loop can also end by timeout, so this asserts that a new dialog is showing before
        // the cast.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (RedRingDialog) ShadowDialog.getLatestDialog();
    }
}
