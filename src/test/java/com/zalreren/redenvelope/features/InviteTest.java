/*
 * Exercises the invite screens and holds helpers that other feature tests reuse. homeTab boots
 * from LauncherActivity into HomeActivity and returns a tab's fragment view. tap clicks a view and
 * lets the looper catch up, clipboard reads the primary clip, and fillCode drives the invite-code
 * dialog. The tests reach ShareActivity from the MakeMoney tab or directly, and check the own code
 * and friend count the server returns. They copy and share the code, submit empty, unknown and
 * accepted friend codes, and open the rule dialog. The last test claims both rewards through the
 * API and checks that the reward banner is hidden.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.InviteRuleDialog;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LauncherActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareCodeActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite: ShareActivity, InviteCodeDialog, InviteRuleDialog, ShareCodeActivity. */
public class InviteTest extends AppTest {

    /**
     * Starts the app from the launcher with a stored user (skipping the splash once the config is in), selects a
     * home tab and returns the view of that tab's fragment.
     */
    static View homeTab(int tabId, Class<? extends Fragment> type) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The result of idleUntil is ignored here. If the config never arrives, the failure shows
        // up later, at the cast or at the fragment lookup.
        Screens.idleUntil(() -> DataUtils.getInstance().getConfig() != null);
        launcher.findViewById(R.id.jumpOver).performClick();
        HomeActivity home = (HomeActivity) Screens.awaitNext();
        home.findViewById(tabId).performClick();
        // Even with an always-true condition this runs the looper. That commits the tab's fragment
        // transaction before the fragment list is read.
        Screens.idleUntil(() -> true);
        // The first fragment of the requested type is returned; fragments of other tabs may also
        // be attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // Reaching this line means the tab click attached no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks a view and runs the looper once, as the next tap would come after a frame. */
    static void tap(View view) {
        view.performClick();
        Screens.idleUntil(() -> true);
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, so this throws unless a copy tap
        // came first.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the entry button, types the code in InviteCodeDialog and submits it; returns the dialog. */
    static Dialog fillCode(Activity share, String code) {
        tap(share.findViewById(R.id.invitecode));
        // The dialog is picked as the latest one shown, so the entry tap must have opened it
        // before this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.code)).setText(code);
        tap(dialog.findViewById(R.id.sure));
        return dialog;
    }

    @Test
    public void inviteFromMakeMoneyTabShowsCodeAndTakesAFriendsCode() {
        signedIn();
        tap(homeTab(R.id.money_Layout, MakeMoneyFragment.class).findViewById(R.id.invite));
        Activity share = Screens.awaitNext();
        assertTrue(share instanceof ShareActivity);
        // The own code appearing proves the invite data has loaded before the friend count is
        // read.
        Screens.idleUntil(() -> Screens.texts(share).contains("100001"));
        assertEquals("3", ((TextView) share.findViewById(R.id.sum)).getText().toString());
        tap(share.findViewById(R.id.copy));
        assertEquals("100001", clipboard());

        View entry = share.findViewById(R.id.invitecode);
        assertEquals(View.VISIBLE, entry.getVisibility());
        // The server accepts 100003 for this user. After it succeeds, the entry button is set to
        // GONE.
        fillCode(share, "100003");
        assertTrue(Screens.idleUntil(() -> entry.getVisibility() == View.GONE));
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrUnknownCodeIsRefusedAndTheEntryStays() {
        signedIn();
        Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.texts(share).contains("100001"));

        // An empty code is refused by the time tap has returned. The dialog stays open rather than
        // being dismissed.
        Dialog dialog = fillCode(share, "");
        assertEquals("请先填写邀请码!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Dismisses the refused dialog before a second one is opened for the unknown code.
        tap(dialog.findViewById(R.id.back));

        fillCode(share, "999999");
        assertTrue(Screens.idleUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The extra idle lets the app finish handling the error reply before the entry's
        // visibility is checked.
        Screens.idleUntil(() -> true);
        assertEquals(View.VISIBLE, share.findViewById(R.id.invitecode).getVisibility());
    }

    @Test
    public void rulesAndTheInviteScreenWithTheOwnCode() {
        signedIn();
        Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        tap(share.findViewById(R.id.rule));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof InviteRuleDialog && rules.isShowing());
        tap(rules.findViewById(R.id.close));
        assertFalse(rules.isShowing());

        tap(share.findViewById(R.id.invite));
        Activity code = Screens.awaitNext();
        assertTrue(code instanceof ShareCodeActivity);
        Screens.idleUntil(() -> Screens.texts(code).contains("100001"));
        tap(code.findViewById(R.id.copy));
        assertEquals("100001", clipboard());
        tap(code.findViewById(R.id.share));
        // The share tap starts a chooser. The send intent wrapped inside it carries the text,
        // which must contain the own code.
        Intent chooser = shadowOf(code).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("100001"));
    }

    @Test
    public void noRewardLeftToClaimHidesTheBanner() {
        signedIn();
        // Claims the rewards of friends 1 and 2 through the API before the screen opens, so no
        // reward is left for the banner to offer.
        MyApplication.getAppComponent().getCallapi().getInvitation("1").blockingFirst();
        MyApplication.getAppComponent().getCallapi().getInvitation("2").blockingFirst();
        Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.texts(share).contains("100001"));
        assertEquals(View.GONE, share.findViewById(R.id.msg_out).getVisibility());
    }
}
