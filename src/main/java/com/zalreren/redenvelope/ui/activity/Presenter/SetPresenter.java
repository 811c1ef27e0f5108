/*
 * Issues two requests for the SetContacts view: a version check for a version and platform, and a
 * fetch of a Config list for a version. Each request runs on the io scheduler and is observed on
 * the Android main thread, so the view gets its callback where it can change the UI. On success
 * the whole BaseResult goes to the view. On failure the message is shown with MyUtils.show and the
 * view is left uncalled. No state is shared beyond the injected api and view.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.Version;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.SetContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SetPresenter implements SetContacts.Presenter {

    /**
     * The target of both callbacks. It is fixed at construction.
     */
    private SetContacts.View view;
    private Api api;

    @Inject
    public SetPresenter(Api api, SetContacts.View view) {
        this.view = view;
        this.api = api;
    }

    /**
     * start, stop and onDestroy are empty, so no setup is needed before Version or Switch.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void Version(String version, String platform) {
        // The two strings are passed to api.version positionally. Swapping version and platform
        // here would send each value in the other's place.
        api.version(version, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Version>>() {
                    @Override
                    public void onSuccess(BaseResult<Version> model) {
                        // The Version reply goes to OnVersion unchanged. No comparison with any
                        // local version is made in this presenter.
                        view.OnVersion(model);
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
        // The app's version is sent with the request. The returned list goes to OnSwitch without
        // filtering or sorting.
        api.config(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Config>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Config>> model) {
                        view.OnSwitch(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed config fetch leaves OnSwitch uncalled. The view does not
                        // receive an empty list in its place.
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
