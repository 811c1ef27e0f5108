/*
 * Runs four record and invitation requests against Api and hands each reply to the RecordContacts
 * view. Every method builds a request, runs it on the RxJava io scheduler and delivers the result
 * on the Android main thread, so the view callbacks can touch the UI. On success the matching view
 * method gets the whole BaseResult. On failure the message is only shown through MyUtils.show and
 * the view is not called. The presenter holds no state besides the api and view given to its
 * constructor, so the requests can be made in any order.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.entity.Record;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RecordPresenter implements RecordContacts.Presenter {

    /**
     * The view that receives every successful reply. It is set once by the constructor and read by
     * each callback.
     */
    private RecordContacts.View view;
    private Api api;

    /**
     * Both dependencies arrive by injection, and RecordPresenter_Factory passes them in the order
     * api, then view.
     */
    @Inject
    public RecordPresenter(Api api, RecordContacts.View view) {
        this.view = view;
        this.api = api;
    }

    /**
     * start, stop and onDestroy do nothing, so the lifecycle puts no order on the request methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void Record() {
        // Takes no arguments. The reply carries one Record, which is passed unchanged to OnRecord.
        api.Record()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Record>>() {
                    @Override
                    public void onSuccess(BaseResult<Record> model) {
                        view.OnRecord(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MyUtils.show(msg);
                    }

                    // Left empty, so nothing further runs in this hook for this request.
                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void fillCode(String code) {
        // The code is forwarded as given, with no check. The reply payload is typed as Object, so
        // OnFillCode gets the BaseResult without a typed body.
        api.fillCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> model) {
                        view.OnFillCode(model);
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
    public void getInvitation(String id) {
        // The reply is typed as a Red, not an Invite, even though the argument is an invite's id.
        api.getInvitation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> model) {
                        view.OnGetInvitation(model);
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
    public void Invitation() {
        // The reply holds a List of Invite. The whole BaseResult goes to OnInvitation, and no
        // filtering or sorting is done here.
        api.Invitation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Invite>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Invite>> model) {
                        view.OnInvitation(model);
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
