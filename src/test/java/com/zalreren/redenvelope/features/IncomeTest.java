/*
 * Earns a task reward of 0.66 and a sign-in of 0.50 through the api before signing in. The income
 * list opened from settings must then show both, newest first.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.view.IncomeListActivity;

import org.junit.Test;

import java.util.List;

/** Income list, opened from the settings screen. */
public class IncomeTest extends AppTest {

    @Test
    public void earnedAmountsAreListedNewestFirst() {
        Api api = MyApplication.getAppComponent().getCallapi();
        api.Reward("7").blockingFirst();                       // 0.66
        api.makesign().blockingFirst();                        // 0.50
        signedIn();
        CashOutTest.openSettings().findViewById(R.id.income).performClick();
        Activity income = Screens.awaitNext();
        assertTrue(income instanceof IncomeListActivity);
        assertTrue(Screens.idleUntil(() -> Screens.texts(income).contains("红包雨")));
        List<String> texts = Screens.texts(income);
        assertEquals("收益明细", texts.get(0));
        // Indexes 1 and 4 are row labels and 3 and 6 their amounts; the sign-in, made second,
        // comes first.
        assertEquals(List.of("签到红包", "0.50", "红包雨", "0.66"),
                List.of(texts.get(1), texts.get(3), texts.get(4), texts.get(6)));
    }
}
