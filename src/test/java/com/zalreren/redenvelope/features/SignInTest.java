/*
 * Covers the sign-in strip and the links on the make-money tab. makeMoneyTab signs in, builds
 * HomeActivity, taps the money tab and returns the MakeMoneyFragment's root view. Tests then wait
 * for its seven day rows and drive the sign button and links from there. Server state is read
 * back, or set up front, through the Api's blockingFirst calls.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.OnlineRedActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and the make-money tab. */
public class SignInTest extends AppTest {
    @Test
    public void signingInMarksTodayAndCreditsIt() {
        View tab = makeMoneyTab();
        RecyclerView days = tab.findViewById(R.id.recyclerView);
        TextView signIn = tab.findViewById(R.id.Signin);
        // The seven day rows are filled asynchronously, so the test waits for them. Before
        // signing, the first row is today with an empty mark.
        assertTrue(Screens.idleUntil(() -> days.getChildCount() == 7));
        assertEquals("立即签到", signIn.getText().toString());
        assertEquals("今天", text(days.getChildAt(0), R.id.time));
        assertEquals("", text(days.getChildAt(0), R.id.img));

        signIn.performClick();
        // Signing shows RedRingDialog with 0.50. Afterwards the first row reads as signed, the
        // button counts the 6 days left and can no longer be clicked, and the server's money for
        // the user is 0.50.
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RedRingDialog));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("0.50", text(dialog, R.id.amount));
        assertEquals("恭喜你获取签到红包", text(dialog, R.id.title));
        assertTrue(Screens.idleUntil(() -> text(days.getChildAt(0), R.id.img).equals("已签")));
        assertEquals("再签到6天可提50.00元", signIn.getText().toString());
        assertFalse(signIn.isClickable());
        assertEquals("0.50", MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody().getMoney());
    }

    @Test
    public void secondSignSameDayShowsServersRefusal() {
        View tab = makeMoneyTab();
        TextView signIn = tab.findViewById(R.id.Signin);
        RecyclerView days = tab.findViewById(R.id.recyclerView);
        assertTrue(Screens.idleUntil(() -> days.getChildCount() == 7));
        // Signing through the Api after the tab has loaded leaves the button still offering to
        // sign. The tap then gets the server's refusal, shown as a toast.
        MyApplication.getAppComponent().getCallapi().makesign().blockingFirst();
        signIn.performClick();
        assertTrue(Screens.idleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void watchVideoRewardAndInviteAndSettingsLinks() {
        View tab = makeMoneyTab();
        tab.findViewById(R.id.look).performClick();
        // The video link starts OnlineRedActivity, passing the envelope type and its 0.25 amount
        // as string extras.
        Intent online = Screens.awaitNext().getIntent();
        assertEquals(OnlineRedActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("看视频红包", online.getStringExtra("type"));
        assertEquals("0.25", online.getStringExtra("money"));

        Screens.idleUntil(() -> true);
        tab.findViewById(R.id.invite).performClick();
        assertTrue(Screens.awaitNext() instanceof ShareActivity);
        tab.findViewById(R.id.info).performClick();
        assertTrue(Screens.awaitNext() instanceof SetActivity);
    }

    private View makeMoneyTab() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.money_Layout).performClick();
        // TurnRedTest.page finds the fragment of the given class among home's pages, and its
        // getView is the tab's root.
        return TurnRedTest.page(home, MakeMoneyFragment.class).getView();
    }

    private static String text(View parent, int id) {
        // The view must be a TextView; here img is one too, which is why the signed mark is read
        // as text.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
