/*
 * Sends two requests, one claiming a reward by key and one doubling an envelope's money by id, and
 * gives each Red reply to the RedRainContacts view. Both follow one pattern: the work runs on the
 * io scheduler and the result is delivered on the Android main thread. On success the whole
 * BaseResult goes to the view, and on failure only the message is shown. The two calls are
 * independent, since the presenter keeps no state but its api and view.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.RedRainContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RedRainPresenter implements RedRainContacts.Presenter {

    /**
     * Receives both OnReward and OnDoubleMoney. It is fixed at construction.
     */
    private RedRainContacts.View view;
    private Api api;

    @Inject
    public RedRainPresenter(Api api, RedRainContacts.View view) {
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
    public void Reward(String key) {
        // The key string is forwarded unchanged. The reply is one Red, which is handed to
        // OnReward.
        api.Reward(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> model) {
                        view.OnReward(model);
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
    public void doubleMoney(String rid) {
        // Here rid is a String, unlike the int taken by RedPresenter.OpenRed. The doubled result
        // comes back as a Red for OnDoubleMoney.
        api.doubleMoney(rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> model) {
                        view.OnDoubleMoney(model);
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

    /**
     * Empty, like start and stop. No teardown happens here.
     */
    @Override
    public void onDestroy() {

    }
}
