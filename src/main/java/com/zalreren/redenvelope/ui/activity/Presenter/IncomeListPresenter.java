/*
 * Loads two pieces of income data for one screen: a list of profit entries and a single Coupon
 * object. Both methods subscribe on RxJava's io scheduler and deliver on the Android main thread.
 * On success the whole BaseResult goes to the matching view callback, Onprofit or OnCoupon. On
 * failure only MyUtils.show is called, so the view gets no callback and must not wait for one.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Coupon;
import com.zalreren.redenvelope.entity.profit;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.IncomeListContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IncomeListPresenter implements IncomeListContacts.Presenter {

    /**
     * Set once in the constructor and reached only from success callbacks on the main thread.
     */
    private IncomeListContacts.View view;
    private Api api;

    @Inject
    public IncomeListPresenter(Api api, IncomeListContacts.View view) {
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
    public void profit() {
        // Each call sends a new request with no deduplication, so two rapid calls produce two
        // Onprofit callbacks if both succeed.
        api.profit().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<profit>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<profit>> result) {
                        view.Onprofit(result);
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
    public void coupon() {
        // Unlike profit, the result is one Coupon object rather than a list, and it is passed to
        // OnCoupon as is.
        api.Coupon().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Coupon>>() {
                    @Override
                    public void onSuccess(BaseResult<Coupon> result) {
                        view.OnCoupon(result);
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
