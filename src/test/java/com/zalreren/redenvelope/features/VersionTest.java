/*
 * Checks the update dialog that home shows when Backend offers a version newer than the app's
 * 1.0.1. An ordinary offer can be closed or cancelled, and its update button opens the download
 * address and dismisses the dialog. A forced offer hides close and stays up after back, outside
 * touches and the update button. offerVersion must be called before home opens, since the check
 * runs then.
 */
package com.zalreren.redenvelope.features;

import static com.zalreren.redenvelope.features.FeedTest.openHome;
import static com.zalreren.redenvelope.features.RedEnvelopeTest.front;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.VersionDialog;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Backend;

/** The version check when home opens (the app is 1.0.1). */
public class VersionTest extends AppTest {
    @Test
    public void newerVersionIsOfferedAndUpdateOpensItsAddress() {
        // Force 0 makes the offer optional.
        Backend.offerVersion("2.0.0", 0);
        signedIn();
        HomeActivity home = openHome(9);
        Dialog dialog = front(VersionDialog.class);
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("发现新版本", "V2.0.0", "修复已知问题，提升使用体验")));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.submit).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Backend builds the address as download/redenvelope-<version>.apk on its own host.
        assertTrue(view.getDataString().endsWith("/download/redenvelope-2.0.0.apk"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        Backend.offerVersion("2.0.0", 1);
        signedIn();
        openHome(9);
        Dialog dialog = front(VersionDialog.class);
        assertEquals(View.GONE, dialog.findViewById(R.id.close).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.submit).performClick();
        // With a forced update, tapping update leaves the dialog in front.
        assertTrue(dialog.isShowing());
    }
}
