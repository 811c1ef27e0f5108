/*
 * Drives a draw screen with three requests: performing a draw, loading draw data and doubling a
 * result. Each one subscribes on RxJava's io scheduler and observes on the Android main thread.
 * Its success hands the whole BaseResult to one view callback, and its failure only shows the
 * message through MyUtils.show. Lucky and doubleMoney both return a Red result but go to different
 * callbacks, so the view can tell them apart.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.LuckDraw;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.LuckDrawContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LuckDrawPresenter implements LuckDrawContacts.Presenter {

    /**
     * Set once in the constructor and called from each success callback.
     */
    private LuckDrawContacts.View view;
    private Api api;

    @Inject
    public LuckDrawPresenter(Api api, LuckDrawContacts.View view) {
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
    public void onDestroy() {

    }

    @Override
    public void Lucky(String isAd) {
        // isAd is a String and is forwarded to the server unchanged; no conversion or check
        // happens here. The Red result goes to OnLucky.
        api.Lucky(isAd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> result) {
                        view.OnLucky(result);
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
    public void luckylst() {
        // Takes no arguments; the LuckDraw object returned is handed to OnLuckylst without
        // changes.
        api.luckylst().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<LuckDraw>>() {
                    @Override
                    public void onSuccess(BaseResult<LuckDraw> result) {
                        view.OnLuckylst(result);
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
        // rid is a String here, unlike the int rid in GuessSongPresenter.OpenRed, and is sent as
        // is. The returned Red goes to OnDoubleMoney rather than OnLucky, even though the type is
        // the same.
        api.doubleMoney(rid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> result) {
                        view.OnDoubleMoney(result);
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
}
