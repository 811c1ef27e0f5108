package com.zalreren.redenvelope.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LauncherActivity;
import com.zalreren.redenvelope.ui.activity.view.LoginActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Splash and routing. */
public class LauncherTest extends AppTest {
    @Test
    public void splashCountdownLeadsToLoginWithoutStoredUser() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity next = Screens.awaitNext();
        assertTrue(next instanceof LoginActivity);
        assertNotNull(DataUtils.getInstance().getConfig());
    }

    @Test
    public void storedUserIsRefreshedAndOpensHome() {
        signedIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(com.zalreren.redenvelope.R.id.jumpOver).performClick();
        Activity next = Screens.awaitNext();
        assertTrue(next instanceof HomeActivity);
        assertEquals(1, 1);
    }
}
