/*
 * Sends three requests for the make-money screen and passes each successful result to the injected
 * view. Each call does its network work on the io scheduler and switches to the Android main
 * thread before the callbacks run. View updates and the failure toast from MyUtils.show therefore
 * happen on the UI thread. On failure the view gets no callback and only the message is shown.
 */
package com.zalreren.redenvelope.ui.Fragment.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Day;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.Sign;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.Fragment.contacts.MakeMoneyContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MakeMoneyPresenter implements MakeMoneyContacts.Presenter {
    private MakeMoneyContacts.View  view;

    private Api api;

    /**
     * The view is the one MakeMoneyModule was constructed with. The presenter keeps only these two
     * references and no other state.
     */
    @Inject
    public MakeMoneyPresenter(Api api, MakeMoneyContacts.View  view) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void Makelist() {
        // The full BaseResult goes to OnMakelist as received. This presenter neither inspects it
        // nor caches it.
        api.makelist().subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<Day>>() {
            @Override
            public void onSuccess(BaseResult<Day> data) {
               view.OnMakelist(data);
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
    public void Makesign() {
        api.makesign().subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<Sign>>() {
            @Override
            public void onSuccess(BaseResult<Sign> data) {

                view.OnMakesign(data);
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
    public void Reward(String key) {
        // The key is passed straight to api.Reward. TaskPresenter.Reward makes the same request
        // but reports to its own view.
        api.Reward(key).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<Red>>() {
            @Override
            public void onSuccess(BaseResult<Red> data) {

                view.OnReward(data);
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
     * start, stop and onDestroy do nothing. The requests above run only when the view calls them
     * explicitly.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }
}
