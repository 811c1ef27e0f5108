/*
 * Splash screen that shows an ad, registers the push id and fetches config, then routes to login
 * or home. init injects the presenter, starts the splash ad in framelayout and hooks its timer and
 * end callbacks. A stored user also sends the push registration id, and the app version is always
 * sent to Switch. Every exit goes through toNext, whether from the ad's end, the skip area or a
 * return after an ad click. With a stored user, that path ends in OnPersonal, which refreshes the
 * user and opens HomeActivity.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.CashOut;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.ui.activity.Module.LauncherModule;
import com.zalreren.redenvelope.ui.activity.Presenter.LauncherPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerLauncherComponent;
import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;
import com.zalreren.redenvelope.utils.AdCountTimerUtils;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.DeviceUtils;
import com.zalreren.redenvelope.utils.MyUtils;

import java.util.List;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity implements LauncherContacts.View {
    @BindView(R.id.splash_container)
    FrameLayout framelayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jumpOver)
    RelativeLayout jumpOver;
    /**
     * Filled by the DaggerLauncherComponent inject call at the top of init; add, Switch and
     * personal all go through it.
     */
    @Inject
    LauncherPresenter Presenter;


    XDreamAdUtil xDreamAdUtil;

    @Override
    protected void init() {
        DaggerLauncherComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .launcherModule(new LauncherModule(this))
                .build()
                .inject(this);
        xDreamAdUtil = new XDreamAdUtil(LauncherActivity.this);
        xDreamAdUtil.loadSplashAd(framelayout, true, 5000);
        // Each timer callback from the ad creates and starts a new AdCountTimerUtils on the time
        // label.
        xDreamAdUtil.setOnTimeCallback(() ->  new AdCountTimerUtils(time, 1000 * 5, 1000).start());
        xDreamAdUtil.setOnToNext(() -> toNext());

        // The push registration id is sent only for a stored user; on a launch without one, the
        // add call is skipped.
        if (DataUtils.getInstance().getUser() != null) {
            String registrationID = JPushInterface.getRegistrationID(LauncherActivity.this);
            Presenter.add(registrationID);
        }
        // Sent on every launch, logged in or not; OnSwitch stores the returned config list in
        // DataUtils.
        Presenter.Switch(DeviceUtils.getAppVersionName(LauncherActivity.this));

        jumpOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext();
            }
        });
    }

    /**
     * Where the splash leads, the same at its end, on skip and on the return from an ad click. The
     * login path finishes here; the other path finishes only in OnPersonal on success.
     */
    private void toNext() {
        if (DataUtils.getInstance().getUser() == null) {
            Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            Presenter.personal();
        }
    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void OnPersonal(BaseResult<User> result) {
        // On failure the message is shown and the activity stays open. Of several answers (skip
        // tapped, then the ad ended) only the first opens HomeActivity.
        if (result.getCode() == 200) {
            if (isFinishing()) return;
            DataUtils.getInstance().setUser(result.getBody());
            Intent intent = new Intent(LauncherActivity.this, HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnAdd(BaseResult<Object> result) {

    }

    @Override
    public void OnExtract(BaseResult<List<CashOut>> result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning after an ad click routes as the skip button does: login without a stored
        // user, else the profile refresh that opens HomeActivity.
        if (XDreamAdUtil.is_AdClick){
            toNext();
        }
    }


    @Override
    public void OnSwitch(BaseResult<List<Config>> result) {
        // A failed config request is ignored with no message, leaving whatever config DataUtils
        // already held.
        if (result.getCode() == 200) {
            DataUtils.getInstance().setConfig(result.getBody());
        }
    }


    @Override
    public void OnApply(BaseResult<Object> result, String payName) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
