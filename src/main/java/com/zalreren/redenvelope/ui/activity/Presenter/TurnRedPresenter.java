/*
 * Drives three red envelope requests for the TurnRedContacts view: fetching a TurnRed through
 * trunlst, opening an envelope by String id, and doubling an envelope's money. Each method builds
 * its Api call, subscribes on the io scheduler, observes on the Android main thread, and then
 * passes a successful BaseResult whole to the matching view method. Failures go only to
 * MyUtils.show, so the view hears nothing of them. The presenter holds just the api and view from
 * its constructor, and no call depends on another having run first.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.TurnRed;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.TurnRedContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TurnRedPresenter implements TurnRedContacts.Presenter {

    /**
     * Shared by all three callbacks. It is set once in the constructor.
     */
    private TurnRedContacts.View view;
    private Api api;

    @Inject
    public TurnRedPresenter(Api api, TurnRedContacts.View view) {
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
    public void trunlst() {
        // Takes no arguments. One TurnRed comes back and goes to OnTrunlst.
        api.trunlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<TurnRed>>() {
                    @Override
                    public void onSuccess(BaseResult<TurnRed> model) {
                        view.OnTrunlst(model);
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
    public void OpenRed(String id) {
        // This OpenRed takes a String id and yields a Red. The OpenRed in RedPresenter takes an
        // int and yields a HandRed, so these are different Api methods.
        api.OpenRed(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> model) {
                        // The Red reply reaches OnOpenRed on the main thread.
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
    public void doubleMoney(String rid) {
        // Same Api call as RedRainPresenter.doubleMoney, but the reply goes to this view's
        // OnDoubleMoney instead.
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

    @Override
    public void onDestroy() {

    }
}
