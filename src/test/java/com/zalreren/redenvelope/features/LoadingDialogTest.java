/*
 * Checks MyDailog's static showProgress and hideProgress. Two shows in a row followed by a single
 * hide must leave every dialog shown in the test closed, so the second show cannot leave the first
 * dialog behind.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.ui.Dialog.MyDailog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The loading dialog of MyDailog. */
public class LoadingDialogTest extends AppTest {
    @Test
    public void overlappingLoadsLeaveNoDialogBehind() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MyDailog.showProgress(screen, "加载中");
        MyDailog.showProgress(screen, "加载中");
        MyDailog.hideProgress();
        // getShownDialogs lists every dialog shown during the test, not only the latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }
}
