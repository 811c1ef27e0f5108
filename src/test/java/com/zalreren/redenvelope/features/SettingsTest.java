/*
 * Exercises SetActivity. Most tests build it directly after signedIn, tap a view with
 * InviteTest.tap, and then inspect the intent it started, the dialog it showed or the toast it
 * raised; one test reaches it from the make-money tab instead. Backend.offerVersion sets which
 * version and force flag the version check will find before each tap. startedFrom turns the next
 * started intent into a class name or, for implicit intents, an action.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.VersionDialog;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.activity.view.CouponListActivity;
import com.zalreren.redenvelope.ui.activity.view.IncomeListActivity;
import com.zalreren.redenvelope.ui.activity.view.LoginActivity;
import com.zalreren.redenvelope.ui.activity.view.QuestionActivity;
import com.zalreren.redenvelope.ui.activity.view.RankingActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareCodeActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Settings: SetActivity. */
public class SettingsTest extends AppTest {

    private static Activity settings() {
        // setup runs the full create, start, resume and visible lifecycle, so anything done on
        // resume has already happened when the activity is returned.
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    private static String startedFrom(Activity set, int id) {
        InviteTest.tap(set.findViewById(id));
        // getNextStartedActivity consumes the intent, so each startedFrom call sees only its own
        // tap's intent. If the tap started nothing, the intent is null and the next line throws.
        Intent intent = shadowOf(set).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void settingsFromMakeMoneyTabShowTheStoredUserAndCopyTheQq() {
        signedIn();
        InviteTest.tap(InviteTest.homeTab(R.id.money_Layout, MakeMoneyFragment.class).findViewById(R.id.info));
        Activity set = Screens.awaitNext();
        assertTrue(set instanceof SetActivity);
        List<String> texts = Screens.texts(set);
        // Each value must match a whole text on the screen. The failure message lists every text
        // found, to show what was there instead.
        for (String shown : new String[]{"红包达人", "ID:10001", "￥0.00", "3张", "500人", "8", "V1.0.1", "800800800"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        InviteTest.tap(set.findViewById(R.id.qq));
        assertEquals("800800800", InviteTest.clipboard());
    }

    @Test
    public void versionCheckSaysLatestOrOffersTheUpdateForcedOrNot() {
        signedIn();
        Activity set = settings();
        // An offer equal to the shown V1.0.1 gives only the toast, with no dialog.
        Backend.offerVersion("1.0.1", 0);
        InviteTest.tap(set.findViewById(R.id.version_out));
        assertTrue(Screens.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        // A newer version with flag 0 gives a cancelable VersionDialog. Its submit closes the
        // dialog and starts a view of the apk, recorded on the application shadow rather than the
        // activity's.
        Backend.offerVersion("1.0.3", 0);
        InviteTest.tap(set.findViewById(R.id.version_out));
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(set).contains("V1.0.3"));
        assertTrue(shadowOf(open).isCancelable());
        InviteTest.tap(open.findViewById(R.id.submit));
        assertFalse(open.isShowing());
        assertTrue(shadowOf(set.getApplication()).getNextStartedActivity().getDataString().endsWith("redenvelope-1.0.3.apk"));

        // Flag 1 forces the update: the wait compares against the earlier dialog, since both are
        // VersionDialogs. The new one can't be cancelled, hides its close button and stays showing
        // after submit.
        Backend.offerVersion("2.0.0", 1);
        InviteTest.tap(set.findViewById(R.id.version_out));
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != open);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.findViewById(R.id.close).getVisibility());
        InviteTest.tap(forced.findViewById(R.id.submit));
        assertTrue(forced.isShowing());
    }

    @Test
    public void overlaySwitchOpensTheOverlaySettings() {
        signedIn();
        Activity set = settings();
        InviteTest.tap(set.findViewById(R.id.view));
        Intent intent = shadowOf(set).getNextStartedActivity();
        // Without the overlay right, the switch opens the system overlay settings for this
        // package's URI.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:" + set.getPackageName(), intent.getDataString());

        // Granted: resuming sets the switch on without leaving; only the user's toggle opens the settings.
        ShadowSettings.setCanDrawOverlays(true);
        Activity granted = settings();
        // With the right already granted, resuming starts nothing. Only the user's own tap opens
        // the settings again.
        assertNull(shadowOf(granted).getNextStartedActivity());
        InviteTest.tap(granted.findViewById(R.id.view));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(granted).getNextStartedActivity().getAction());
    }

    @Test
    public void signOutReturnsToLoginAndForgetsTheUser() {
        signedIn();
        Activity set = settings();
        InviteTest.tap(set.findViewById(R.id.SignOut));
        // Signing out opens LoginActivity, clears the stored user and finishes SetActivity.
        assertTrue(Screens.next() instanceof LoginActivity);
        assertNull(DataUtils.getInstance().getUser());
        assertTrue(set.isFinishing());
    }

    @Test
    public void linksOpenCouponsRankingQuestionsIncomeAndInvite() {
        signedIn();
        Activity set = settings();
        // Each link consumes its own intent, so the order of these checks doesn't matter.
        assertEquals(CouponListActivity.class.getName(), startedFrom(set, R.id.Red_envelope));
        assertEquals(RankingActivity.class.getName(), startedFrom(set, R.id.ranking));
        assertEquals(QuestionActivity.class.getName(), startedFrom(set, R.id.personal_strategy));
        assertEquals(IncomeListActivity.class.getName(), startedFrom(set, R.id.income));
        assertEquals(ShareCodeActivity.class.getName(), startedFrom(set, R.id.Share));
    }
}
