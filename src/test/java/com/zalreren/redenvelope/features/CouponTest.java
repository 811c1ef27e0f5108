/*
 * Gains five coupons through a trial and spends one on a group envelope through the api. It then
 * checks the coupon count on the settings screen and the rows and colours of the ledger that
 * screen opens.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.view.CouponListActivity;

import org.junit.Test;

import java.util.List;

/** Coupon count on the settings screen and the coupon ledger it opens. */
public class CouponTest extends AppTest {

    @Test
    public void countAndLedgerMatchTheCoupons() {
        Api api = MyApplication.getAppComponent().getCallapi();
        api.SuccessDemo(1, "0").blockingFirst();               // +5
        api.OpenRed(101).blockingFirst();                      // a group envelope spends 1
        signedIn();
        Activity set = CashOutTest.openSettings();
        assertEquals("7张", ((TextView) set.findViewById(R.id.envelope)).getText().toString());     // 3 + 5 - 1

        set.findViewById(R.id.Red_envelope).performClick();
        Activity coupons = Screens.awaitNext();
        assertTrue(coupons instanceof CouponListActivity);
        // Waits for the ledger rows to load before reading the texts.
        assertTrue(Screens.idleUntil(() -> Screens.texts(coupons).contains("开手气红包")));
        List<String> texts = Screens.texts(coupons);
        // Index 0 is the title. Each row then gives three texts, with its label first and its
        // count third, so the labels are at 1 and 4 and the counts at 3 and 6; the spend is listed
        // first.
        assertEquals("红包券", texts.get(0));
        assertEquals(List.of("开手气红包", "1张", "试玩开心消消乐", "5张"),
                List.of(texts.get(1), texts.get(3), texts.get(4), texts.get(6)));
        // pm 0 (spent) in black, pm 1 (gained) in red
        RecyclerView rows = coupons.findViewById(R.id.RecyclerView);
        assertEquals(Color.BLACK, ((TextView) rows.getChildAt(0).findViewById(R.id.money)).getCurrentTextColor());
        assertEquals(0xFFF24641, ((TextView) rows.getChildAt(1).findViewById(R.id.money)).getCurrentTextColor());
    }
}
