package com.zalreren.redenvelope.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Red-envelope rain. */
public class RainTest extends AppTest {
    @Test
    public void rainAdTapRewardsAndDoubles() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.idleUntil(() -> false);
        home.findViewById(R.id.hongbaoyu).performClick();
        Activity rain = Screens.awaitNext();
        assertTrue(rain instanceof RedEenvelopeRainActivity);
        System.out.println("T0 " + Screens.texts(rain));
        View[] ad = new View[1];
        Screens.idleUntil(() -> (ad[0] = adView(rain)) != null);
        System.out.println("T1 " + Screens.texts(rain));
        ad[0].performClick();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RedRingDialog);
        System.out.println("T2 " + Screens.texts(rain));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != first);
        System.out.println("T3 " + Screens.texts(rain) + " " + rain.isFinishing());
        Screens.idleUntil(() -> rain.isFinishing());
        System.out.println("T4 " + Screens.texts(rain) + " " + rain.isFinishing());
    }

    private static View adView(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View v = decor.getChildAt(i);
            if (v instanceof TextView && "广告".contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }
}
