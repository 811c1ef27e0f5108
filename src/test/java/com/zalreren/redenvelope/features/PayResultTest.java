/*
 * Feeds hand-made replies to WXPayEntryActivity.onResp. A PayResp with the ok, communication-error
 * or user-cancel code must toast its own message and finish the screen. A reply of another type, a
 * SendAuth.Resp, leaves the screen open. pay builds a PayResp carrying only the error code.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** WeChat's pay reply (played here: WeChat is not on this machine) reaches WXPayEntryActivity. */
public class PayResultTest extends AppTest {
    @Test
    public void paidReplyShowsSuccessAndCloses() {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(pay(BaseResp.ErrCode.ERR_OK));
        assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void failedAndCancelledPaysSayWhyAndOtherRepliesAreLeftAlone() {
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        failed.onResp(pay(BaseResp.ErrCode.ERR_COMM));
        assertEquals("微信支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        cancelled.onResp(pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("微信支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        WXPayEntryActivity other = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // This reply is not a PayResp, so the screen must stay open.
        other.onResp(new SendAuth.Resp());
        assertFalse(other.isFinishing());
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }
}
