/*
 * Checks ExtractRecordActivity, reached through the cash-out tab by openRecords. It lists
 * withdrawals with the newest first, and shows its empty view when there are none.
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
import com.zalreren.redenvelope.ui.activity.view.ExtractRecordActivity;

import org.junit.Test;

import java.util.List;

/** Withdrawal records, opened from the cash-out tab. */
public class WithdrawRecordTest extends AppTest {

    static Activity openRecords() {
        CashOutTest.openCashOut().findViewById(R.id.WithdrawalsRecord).performClick();
        Activity records = Screens.awaitNext();
        assertTrue(records instanceof ExtractRecordActivity);
        return records;
    }

    @Test
    public void withdrawalsAreListedNewestFirst() {
        Api api = MyApplication.getAppComponent().getCallapi();
        // The three rewards add up to 0.66 + 0.25 + 0.50 = 1.41 yuan. That covers option 2 (1.00)
        // and then option 1 (0.30), leaving 0.11.
        api.Reward("7").blockingFirst();                       // 0.66
        api.Reward("3").blockingFirst();                       // 0.25
        api.makesign().blockingFirst();                        // 0.50
        api.Apply("2", "alipay", "user@example.com").blockingFirst();  // 1.00
        api.Apply("1", "wepay", "").blockingFirst();                   // 0.30
        // Signing in after the API calls means the screens load a state that already holds both
        // withdrawals.
        signedIn();
        Activity records = openRecords();
        assertTrue(Screens.idleUntil(() -> Screens.texts(records).contains("支付宝提现")));
        List<String> texts = Screens.texts(records);
        assertEquals("提现记录", texts.get(0));
        // Backend puts each new record first, so the wepay withdrawal made last comes first. Each
        // record gives three texts, and the middle one is not checked.
        assertEquals(List.of("微信提现", "0.30", "支付宝提现", "1.00"),
                List.of(texts.get(1), texts.get(3), texts.get(4), texts.get(6)));
    }

    @Test
    public void noWithdrawalShowsTheEmptyView() {
        signedIn();
        Activity records = openRecords();
        // 暂无记录 is the text the empty view shows.
        assertTrue(Screens.idleUntil(() -> Screens.texts(records).contains("暂无记录")));
    }
}
