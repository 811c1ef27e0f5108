/*
 * Groups the launch-time requests: the user profile, cash-out options, applying for a payout,
 * registering a push registration id and reading config by version. Each request is subscribed on
 * RxJava's io scheduler and observed on the Android main thread. A success calls the matching view
 * method with the whole BaseResult. A failure calls MyUtils.show and skips the view. Apply is the
 * only method that changes the result before handing it on: it adds a display label chosen from
 * its type argument.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.CashOut;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LauncherPresenter implements LauncherContacts.Presenter {

    /**
     * Fixed at construction; every success callback reports to this view.
     */
    private LauncherContacts.View view;
    private Api api;

    @Inject
    public LauncherPresenter(Api api, LauncherContacts.View view) {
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
    public void personal() {
        // Uses the same User endpoint as GuessSongPresenter.personal and passes the result to
        // OnPersonal.
        api.User().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<User>>() {
                    @Override
                    public void onSuccess(BaseResult<User> result) {
                        view.OnPersonal(result);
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
    public void extract() {
        // The extract endpoint returns a list of CashOut options, which are passed to OnExtract
        // unchanged.
        api.extract().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<CashOut>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CashOut>> result) {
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
    public void Apply(String id, final String type, String account) {
        // id, type and account are all sent to the server. type is also final so the callback can
        // use it to pick a label once the request succeeds.
        api.Apply(id, type, account).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        // The first label is the default, so any type other than the exact string
                        // "wepay" gets it. The match is case-sensitive: "wepay" gets the second
                        // label, but "WePay" or "alipay" get the first. type must not be null,
                        // because equals is called on it here.
                        String pay = "支付宝";
                        if (type.equals("wepay")) {
                            pay = "微信";
                        }
                        // The view gets the raw result plus the chosen label. The label is only
                        // worked out on success, so a failed request never produces one.
                        view.OnApply(result, pay);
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
    public void add(String registrationId) {
        // The registration id is sent as given, and the untyped Object result is handed to OnAdd.
        api.add(registrationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        view.OnAdd(result);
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
    public void Switch(String version) {
        // Switch calls the config endpoint with the version string and passes the resulting Config
        // list to OnSwitch.
        api.config(version).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Config>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Config>> result) {
                        view.OnSwitch(result);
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
