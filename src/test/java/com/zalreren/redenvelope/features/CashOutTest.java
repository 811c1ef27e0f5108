/*
 * Tests of withdrawals from the cash-out tab. openCashOut builds home, switches to the tab, takes
 * the CashOutFragment's view and waits for six amount options. payOut taps an Alipay or WeChat
 * button and waits until a new dialog of the expected class is the latest; the rewarded video
 * plays to the end because AppTest sets it so. Balances are built through api calls before
 * signedIn, so the stored user already carries them.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Dialog.AilpayDialog;
import com.zalreren.redenvelope.ui.Dialog.CashTipsDialog;
import com.zalreren.redenvelope.ui.Fragment.view.CashOutFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cash out: amount options, Alipay and WeChat withdrawals, refusals. */
public class CashOutTest extends AppTest {

    /** Home signed in, the cash-out tab tapped, its amount options loaded. */
    static View openCashOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cashout_Layout).performClick();
        View page = null;
        // Keeps the last CashOutFragment found; if none was added, page stays null and the next
        // line throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashOutFragment) page = f.getView();
        }
        RecyclerView options = page.findViewById(R.id.recyclerView);
        // All six options must be bound before a test taps one by position.
        assertTrue(Screens.idleUntil(() -> options.getAdapter().getItemCount() == 6));
        return page;
    }

    /** The settings screen, as the cash-out tab's profile header opens it. */
    static Activity openSettings() {
        openCashOut().findViewById(R.id.info).performClick();
        Activity set = Screens.awaitNext();
        assertTrue(set instanceof SetActivity);
        return set;
    }

    /** Taps a payout button and waits for what the rewarded video leaves in front. */
    static Dialog payOut(View page, int button, Class<? extends Dialog> expected) {
        // The dialog shown before the tap is remembered, so the wait needs a new one and not a
        // dialog left from an earlier payout.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(button).performClick();
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && expected.isInstance(ShadowDialog.getLatestDialog())));
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenAmountIsWithdrawnToAlipay() {
        // Two api calls before signing in give 0.66 + 0.50 = 1.16, the balance checked below.
        MyApplication.getAppComponent().getCallapi().Reward("7").blockingFirst();   // 0.66
        MyApplication.getAppComponent().getCallapi().makesign().blockingFirst();    // 0.50
        signedIn();
        View page = openCashOut();
        assertEquals("1.16", ((TextView) page.findViewById(R.id.money)).getText().toString());
        RecyclerView options = page.findViewById(R.id.recyclerView);
        // Picks the second option; the balance then drops from 1.16 to 0.16, so that option is
        // 1.00.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item).performClick();

        Dialog account = payOut(page, R.id.alipay, AilpayDialog.class);
        ((EditText) account.findViewById(R.id.code)).setText("user@example.com");
        account.findViewById(R.id.sure).performClick();

        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CashTipsDialog));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("申请提现成功", text(tips, R.id.title));
        assertEquals("您可打开支付宝查询商户转账记录", text(tips, R.id.content));
        TextView money = page.findViewById(R.id.money);
        // The balance view can update after the dialog appears, so the test waits for it.
        assertTrue(Screens.idleUntil(() -> "0.16".equals(money.getText().toString())));
        assertEquals("0.16", DataUtils.getInstance().getUser().getMoney());
    }

    @Test
    public void wechatNeedsNoAccountAndOverdraftIsRefusedWithServerMessage() {
        MyApplication.getAppComponent().getCallapi().makesign().blockingFirst();    // 0.50
        signedIn();
        View page = openCashOut();

        Dialog tips = payOut(page, R.id.wechatpay, CashTipsDialog.class);           // first option, 0.30
        assertEquals("您可打开微信查询商户转账记录", text(tips, R.id.content));
        tips.findViewById(R.id.back).performClick();

        // The first option is still selected, so the retry again asks for 0.30 against the 0.20
        // left and gets the refusal checked below.
        tips = payOut(page, R.id.wechatpay, CashTipsDialog.class);                  // 0.20 left
        assertEquals("提现失败", text(tips, R.id.title));
        assertEquals("余额不足，无法提现0.30元", text(tips, R.id.content));
    }

    @Test
    public void emptyAlipayAccountIsRefusedInTheDialog() {
        signedIn();
        View page = openCashOut();
        Dialog account = payOut(page, R.id.alipay, AilpayDialog.class);
        // Confirming with the account field empty must toast and leave the dialog open; the wait's
        // result isn't asserted, the next line checks the text.
        account.findViewById(R.id.sure).performClick();
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先填支付宝账号!", ShadowToast.getTextOfLatestToast());
        assertTrue(account.isShowing());
    }
}
