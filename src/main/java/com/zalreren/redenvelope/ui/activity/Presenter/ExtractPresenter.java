/*
 * Loads two lists for one screen: Extract records and Question items, each with a single Api call.
 * Both calls follow the same path. The request is subscribed on RxJava's io scheduler and its
 * result is observed on the Android main thread. A success passes the whole BaseResult to the
 * view, and a failure message goes to MyUtils.show and never reaches the view.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Extract;
import com.zalreren.redenvelope.entity.Question;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.ExtractContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ExtractPresenter implements ExtractContacts.Presenter {

    /**
     * Set once by the constructor and used only inside the success callbacks, which run on the
     * main thread.
     */
    private ExtractContacts.View view;
    private Api api;

    @Inject
    public ExtractPresenter(Api api, ExtractContacts.View view) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void Extract() {
        // The subscription is not stored and no earlier request is checked, so calling Extract
        // twice sends two requests and the view gets one OnExtract for each success.
        api.Extractrecord().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Extract>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Extract>> result) {
                        view.OnExtract(result);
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
    public void Question() {
        // The data comes from the strategy endpoint. Its result is a list of Question rather than
        // Extract, so it goes to OnQuestion instead of OnExtract.
        api.strategy().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Question>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Question>> result) {
                        view.OnQuestion(result);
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
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }
}
