/*
 * Plays the WeChat login round trip. recordWeChatRequests swaps MyApplication.MyWxApi for a
 * recording proxy, the login button sends a SendAuth request through it, and a hand-made
 * SendAuth.Resp is delivered to WXEntryActivity.onResp. A good reply must finish the entry screen,
 * log the user in from the server, and make LoginActivity start HomeActivity and finish. A denied
 * reply must only finish the entry screen. The proxy replaces a static field, so it stays
 * installed for the rest of the test.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LoginActivity;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** WeChat login: the request goes out, WeChat's reply (played here) comes back to WXEntryActivity. */
public class LoginTest extends AppTest {
    @Test
    public void loginButtonAsksWeChatAndItsReplyLogsInAndOpensHome() {
        List<Object> sent = recordWeChatRequests();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.logIn).performClick();
        // The first recorded request must ask for the user-info scope.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // LoginActivity finishes only after the server has replied, so the looper is idled until
        // then.
        Screens.idleUntil(login::isFinishing);
        assertEquals("红包达人", DataUtils.getInstance().getUser().getNickname());
        // The started intent is read from LoginActivity, showing that the login screen, not the
        // entry activity, opens home.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedReplyOnlyCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // Drains queued work, so any login the reply might have started would already have reached
        // the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", LauncherTest.backend("device")); // no login was asked for
        assertFalse(FeedTest.started(HomeActivity.class));
    }

    /** Wraps the app's WeChat API (WeChat itself is not on this machine) and records what it is sent. */
    private static List<Object> recordWeChatRequests() {
        IWXAPI real = MyApplication.MyWxApi;
        List<Object> sent = new ArrayList<>();
        MyApplication.MyWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    // Only sendReq calls are recorded. Every call still goes on to the real API
                    // with the same arguments.
                    if (method.getName().equals("sendReq")) sent.add(args[0]);
                    // Exceptions from the real API come back wrapped by Method.invoke. A checked
                    // one not declared by IWXAPI surfaces as an UndeclaredThrowableException.
                    return method.invoke(real, args);
                });
        return sent;
    }
}
