/*
 * Loads a ranking list with one Api call. The call subscribes on RxJava's io scheduler and
 * observes on the Android main thread. A success passes the list of Rank entries to the view, and
 * a failure only shows its message through MyUtils.show.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Rank;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.RankingContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RankingPresenter implements RankingContacts.Presenter {

    /**
     * Set by the constructor and used only from the success callback.
     */
    private RankingContacts.View view;
    private Api api;

    @Inject
    public RankingPresenter(Api api, RankingContacts.View view) {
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
    public void Rank() {
        // Every call sends a new request with no caching, so a refresh simply calls Rank again and
        // gets another OnRank on success.
        api.Rank().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Rank>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Rank>> result) {
                        view.OnRank(result);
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
