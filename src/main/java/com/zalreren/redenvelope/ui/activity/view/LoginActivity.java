/*
 * Login screen that asks for storage write permission on start and hands the login button to
 * Tool.wxLogin. When a success later comes through onEventBase with code 20, it opens HomeActivity
 * and closes itself.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.utils.Tool;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.logIn)
    LinearLayout logIn;

    @Override
    protected void init() {
        // The permission is checked only above API 21. initFile runs here only if the permission
        // is already granted; otherwise it is requested with PERMISSIONS_REQUEST_LOGIN.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permission = ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(LoginActivity.this, getPermissions(), PERMISSIONS_REQUEST_LOGIN);
            } else {
                initFile();
            }
        }
        // The click only starts the login with MyApplication.MyWxApi; the outcome arrives
        // separately as an event, not as a return value.
        logIn.setOnClickListener(v -> {
            Tool.wxLogin(MyApplication.MyWxApi, LoginActivity.this);
        });
    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_login;
    }

    @Override
    public void onEventBase(BaseMessage<String> event) {
        // super runs first, so the base handling still applies to every event; codes other than 20
        // are left to it alone.
        super.onEventBase(event);
        if (event.getCode() == 20) {
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }
    }
}
