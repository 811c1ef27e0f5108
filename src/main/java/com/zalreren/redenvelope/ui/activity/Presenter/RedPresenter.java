/*
 * Opens one red envelope by id through Api and passes the HandRed reply to the RedContacts view.
 * The request runs on the io scheduler and its result is delivered on the Android main thread. A
 * failure only shows its message. start, stop and onDestroy are empty, so the api and view from
 * the constructor are the only state.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RedPresenter implements RedContacts.Presenter {

    /**
     * Set once in the constructor and read only by the success callback.
     */
    private RedContacts.View view;
    private Api api;

    @Inject
    public RedPresenter(Api api, RedContacts.View view) {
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
    public void OpenRed(int rid) {
        // The rid is sent as is, with no range check here. On failure the view hears nothing
        // and only the message is shown.
        api.OpenRed(rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<HandRed>>() {
                    // Runs on the main thread because of observeOn, so OnOpenRed can update the UI
                    // directly.
                    @Override
                    public void onSuccess(BaseResult<HandRed> model) {
                        view.OnOpenRed(model);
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
