/*
 * Receives WeChat payment results. Both onCreate and onNewIntent pass the intent to the shared API
 * object, which calls back onReq or onResp here. onResp acts only on pay-type responses, showing a
 * message for success, failure or cancel and then finishing. Responses of any other type leave the
 * activity open.
 */
package com.zalreren.redenvelope.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.utils.MyUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付
 */

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.MyWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("TAG", "onPayFinish,errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // OK, failure and cancel each show a message. Any other code shows nothing but still
            // finishes.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                MyUtils.show("微信支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                MyUtils.show("微信支付失败");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MyUtils.show("微信支付取消");
            }
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent in step with the newest intent, since a reused activity does
        // not run onCreate again.
        this.setIntent(intent);
        MyApplication.MyWxApi.handleIntent(intent,this);
    }
}
