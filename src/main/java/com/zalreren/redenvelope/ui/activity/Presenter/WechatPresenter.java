/*
 * Sends one wechat request made of a code and three further strings, and passes the User reply to
 * the WechatContacts view. The call runs on the io scheduler and reports on the Android main
 * thread. A failure only shows its message. start, stop and onDestroy are empty, so the api and
 * view are the only state.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.WechatContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WechatPresenter implements WechatContacts.Presenter {

    /**
     * Receives OnWechat. It is set once by the constructor.
     */
    private WechatContacts.View view;
    private Api api;

    @Inject
    public WechatPresenter(Api api, WechatContacts.View view) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void Wechat(String code, String device, String platform, String system) {
        // The four strings go to api.wechat in the order they arrive: code, device, platform,
        // system. Reordering either side would send values in the wrong slots.
        api.wechat(code, device, platform, system)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<User>>() {
                    @Override
                    public void onSuccess(BaseResult<User> model) {
                        view.OnWechat(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MyUtils.show(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
