/*
 * Tests LuckDrawActivity against the server's draw count. The wheel is reached from the MakeMoney
 * tab and shows the draws left. A lottery tap shows the server's prize in a RedRingDialog, which
 * can then be doubled. Draws are also spent directly through api.Lucky to reach later states:
 * after three spent draws the video button shows, and when none remain a tap only toasts. The last
 * test taps while the server is offline, before the prize list has loaded.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.activity.view.AddressActivity;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Lucky wheel. */
public class LuckyWheelTest extends AppTest {
    /**
     * Taken from the app component for each test instance, so tests can change and read server
     * state directly.
     */
    private final Api api = MyApplication.getAppComponent().getCallapi();

    @Test
    public void drawShowsServersPrizeThenDoublesIt() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.money_Layout).performClick();
        TurnRedTest.page(home, MakeMoneyFragment.class).getView().findViewById(R.id.LuckDraw).performClick();
        LuckDrawActivity wheel = (LuckDrawActivity) Screens.awaitNext();
        TextView surplus = wheel.findViewById(R.id.surplus);
        // Ten draws remain before any is made, and at that count the video button is hidden.
        assertTrue(Screens.idleUntil(() -> surplus.getText().toString().equals("剩余次数: 10 次")));
        assertEquals(View.GONE, wheel.findViewById(R.id.video).getVisibility());

        wheel.findViewById(R.id.lottery).performClick();
        RedRingDialog prize = TurnRedTest.prize(null);
        assertEquals("0.05", amount(prize));
        // The count drops by one as soon as the prize is shown.
        assertEquals("剩余次数: 9 次", surplus.getText().toString());
        prize.findViewById(R.id.submit).performClick();
        RedRingDialog doubled = TurnRedTest.prize(prize);
        assertEquals("领取奖励", ((TextView) doubled.findViewById(R.id.submit)).getText().toString());
        // The balance is 0.10: the 0.05 prize, credited once on the draw and once more on the
        // double.
        assertEquals("0.10", api.User().blockingFirst().getBody().getMoney());

        wheel.findViewById(R.id.address).performClick();
        assertTrue(Screens.next() instanceof AddressActivity);
    }

    @Test
    public void fourthDrawNeedsVideoAndSpentDrawsAreRefused() {
        signedIn();
        // Each call spends one draw, as the surplus of 7 checked below shows.
        for (int i = 0; i < 3; i++) api.Lucky("0").blockingFirst();
        LuckDrawActivity wheel = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        TextView surplus = wheel.findViewById(R.id.surplus);
        assertTrue(Screens.idleUntil(() -> surplus.getText().toString().equals("剩余次数: 7 次")));
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.video).getVisibility());
        wheel.findViewById(R.id.lottery).performClick();
        RedRingDialog prize = TurnRedTest.prize(null);
        // The fourth draw's prize is 3, unlike the first draw's 0.05.
        assertEquals("3", amount(prize));

        // Six more spent draws leave none, so the next tap is refused with a toast.
        for (int i = 0; i < 6; i++) api.Lucky("1").blockingFirst();
        wheel.findViewById(R.id.lottery).performClick();
        assertTrue(Screens.idleUntil(() -> "今天的抽奖次数已用完".equals(ShadowToast.getTextOfLatestToast())));
        // No new dialog was opened: the latest is still the earlier prize.
        assertEquals(prize, ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawWaitsForThePrizeList() {
        signedIn();
        Backend.offline(true);
        LuckDrawActivity wheel = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        wheel.findViewById(R.id.lottery).performClick(); // before the list: nothing happens
        Backend.offline(false);
        // Back online, the server still reports ten draws, which proves the early tap spent none.
        assertEquals(10, api.luckylst().blockingFirst().getBody().surplus);
    }

    private static String amount(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.amount)).getText().toString();
    }
}
