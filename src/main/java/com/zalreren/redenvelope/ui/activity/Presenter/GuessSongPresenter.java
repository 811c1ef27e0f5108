/*
 * Every public request method sends exactly one Api request and hands the whole BaseResult to one
 * matching view callback; for example, Msg leads to OnMsg and OpenRed to OnOpenRed. The view and
 * api fields are set once by the constructor and shared by all calls. No other state is kept
 * between calls. Nothing orders requests that overlap, so their results can reach the view in any
 * order. Some methods take extra arguments that never reach the server and are passed back to the
 * view unchanged with the result.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.entity.Message;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.entity.Version;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.activity.contacts.GuessSongContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the red-envelope feed, covering messages, server time, rewards, user data, opening
 * red envelopes, version checks and unclaimed items. Every call runs its request on the io
 * scheduler and delivers the result on the main thread. On failure it only shows a message and
 * never calls the view.
 */
public class GuessSongPresenter implements GuessSongContacts.Presenter {

    /**
     * The target of every success callback, fixed for the presenter's lifetime.
     */
    private GuessSongContacts.View view;
    private Api api;

    @Inject
    public GuessSongPresenter(Api api, GuessSongContacts.View view) {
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
    public void Msg(int page, final boolean first, final boolean manual) {
        // The boolean first is sent as an int flag: first=true sends 1 and false sends 0, and page
        // goes through unchanged. first and manual are final so the anonymous callback can capture
        // them. They are passed back to OnMsg exactly as given, so the view can tell an initial
        // load or a manual refresh from other loads. manual is never sent to the server.
        api.Message(page, first ? 1 : 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<List<Msg>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Msg>> result) {
                        view.OnMsg(result, first, manual);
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
    public void time() {
        // Takes no arguments; the server time arrives as a String inside the BaseResult and is
        // passed to OnTime without parsing.
        api.time().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        view.OnTime(result);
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
     * The reward key is passed as a String, while OpenRed takes an int rid.
     */
    @Override
    public void Reward(String key) {
        // The key is forwarded as given with no null or empty check, and the resulting Red goes to
        // OnReward.
        api.Reward(key).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Red>>() {
                    @Override
                    public void onSuccess(BaseResult<Red> result) {
                        view.OnReward(result);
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
    public void personal() {
        // Fetches the current User and passes it to OnPersonal; LauncherPresenter.personal uses
        // the same endpoint.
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
    public void OpenRed(int rid, final Msg msg, final int position) {
        // Only rid is sent to the server. msg and position are captured and passed back to
        // OnOpenRed together with the HandRed result, which ties each reply to the list item that
        // started it even when several openings overlap. The error string is shown the same way as
        // in the other failure callbacks.
        api.OpenRed(rid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<HandRed>>() {
                    @Override
                    public void onSuccess(BaseResult<HandRed> result) {
                        view.OnOpenRed(result, msg, position);
                    }

                    @Override
                    public void onFailure(String error) {
                        MyUtils.show(error);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void Version(String version, String platform) {
        // version and platform are sent as given, and the Version result goes to OnVersion.
        api.version(version, platform).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Version>>() {
                    @Override
                    public void onSuccess(BaseResult<Version> result) {
                        view.OnVersion(result);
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
    public void Unclaimed(final boolean isStart) {
        // isStart is not sent; it is only passed back to OnUnclaimed with the Message result, so
        // the view can handle a startup check differently from later ones.
        api.Unclaimed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseResult<Message>>() {
                    @Override
                    public void onSuccess(BaseResult<Message> result) {
                        view.OnUnclaimed(result, isStart);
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
