/*
 * Receives callbacks from the WeChat SDK for this app. onCreate injects the presenter through
 * Dagger, then hands the launching intent to the shared API object, which calls onReq or onResp on
 * this activity. On a successful response the auth code is sent to the presenter, together with
 * device brand and model, the platform name and the system version, and the activity finishes
 * either way. OnWechat, the view callback, stores the returned user and posts an event on code
 * 200, or shows the server message otherwise.
 */
package com.zalreren.redenvelope.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.ui.activity.Module.WechatModule;
import com.zalreren.redenvelope.ui.activity.Presenter.WechatPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerWechatComponent;
import com.zalreren.redenvelope.ui.activity.contacts.WechatContacts;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.DeviceUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

/**
 * 微信回调、分享界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WechatContacts.View {

    private static final String TAG = "WXEntryActivity";

    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录

    private static final int RETURN_MSG_TYPE_SQ = 3; // 授权

    @Inject
    WechatPresenter wechatPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before handleIntent so that wechatPresenter is already set when the SDK
        // dispatches onResp.
        DaggerWechatComponent.builder().appComponent(MyApplication.getAppComponent())
                .wechatModule(new WechatModule(this)).build().inject(this);

        MyApplication.MyWxApi.handleIntent(getIntent(), this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "+++++++++++++++++++++++");
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK starts a login request; any other code, such as cancel or deny, just falls
        // through to finish.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {      // 用户同意
            String code = ((SendAuth.Resp) resp).code;
            // 拿着这个code请求登录
            wechatPresenter.Wechat(code, DeviceUtils.getBuildBrandModel(),"Android",DeviceUtils.getSystemVersion());
        }
        finish();
    }

    @Override
    public void OnWechat(BaseResult<User> result) {
        if (result.getCode() == 200) {
            // The user is saved before the event is posted, so listeners that read DataUtils on
            // that event find the new user.
            DataUtils.getInstance().setUser(result.getBody());
            EventUtil.post(new BaseMessage<>(false, 20, ""));
        } else {
            MyUtils.show(result.getMsg());
        }
    }
}
