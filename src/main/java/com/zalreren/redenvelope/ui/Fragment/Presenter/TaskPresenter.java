/*
 * Drives the task screen: seven methods each fire one Api request and hand the successful
 * BaseResult to a matching TaskContacts.View callback. Every request runs on the io scheduler and
 * delivers on the Android main thread, so all view calls and the MyUtils.show failure toast run on
 * the UI thread. Two methods carry caller arguments through to the callback, letting the view tell
 * which item a reply belongs to. getTaskReward passes type back, and SuccessDemo passes id back
 * with a flag derived from doubled. No state beyond the two injected references is kept, and
 * nothing stops several requests from being in flight at once.
 */
package com.zalreren.redenvelope.ui.Fragment.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Game;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.TaskCoupon;
import com.zalreren.redenvelope.entity.TaskTotal;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.retrofit.BaseCallback;
import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskPresenter implements TaskContacts.Presenter {
    private TaskContacts.View view;

    private Api api;

    @Inject
    public TaskPresenter(Api api, TaskContacts.View view) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void getTask() {
        // The whole BaseResult<TaskTotal> reaches OnGetTask as received. On failure only the
        // message is shown and the view gets no callback.
        api.getTask().subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<TaskTotal>>() {
            @Override
            public void onSuccess(BaseResult<TaskTotal> data) {
                view.OnGetTask(data);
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
     * Only id is sent to the server. type never leaves the device; the callback captures it so
     * OnGetTaskReward receives it together with the reply.
     */
    @Override
    public void getTaskReward(String id,String type) {
        api.getTaskReward(id).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<TaskCoupon>>() {
            @Override
            public void onSuccess(BaseResult<TaskCoupon> data) {
                view.OnGetTaskReward(data,type);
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
        // Same request as MakeMoneyPresenter.Reward, but the result goes to this presenter's view
        // through OnReward.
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

    @Override
    public void personal() {
        api.User().subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<User>>() {
            @Override
            public void onSuccess(BaseResult<User> data) {
                view.OnPersonal(data);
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
    public void doubleCoupon(String tid) {
        // tid is passed as given, and the BaseResult<String> reply reaches OnDoubleCoupon
        // unchanged.
        api.DoubleCoupon(tid).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult<String> data) {
                view.OnDoubleCoupon(data);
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
    public void getDemo() {
        api.getDemo().subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<List<Game>>>() {
            @Override
            public void onSuccess(BaseResult<List<Game>> data) {
                view.OngetDemo(data);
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
     * Both id and doubled are sent to the server, and the success callback then turns doubled into
     * a boolean for OnSuccessDemo. For example, id 5 with doubled "0" calls OnSuccessDemo(data, 5,
     * true), while "1" or any other string gives false with the same id echoed back.
     */
    @Override
    public void SuccessDemo(int id,String doubled) {
        api.SuccessDemo(id,doubled).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new BaseCallback<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult<String> data) {
                // doubled must be non-null: this comparison runs only after a successful response and
                // would throw on null.
                if(doubled.equals("0")){
                    view.OnSuccessDemo(data,id,true);
                }else {
                    view.OnSuccessDemo(data,id,false);
                }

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
     * start, stop and onDestroy are empty, so the lifecycle neither issues nor cancels any
     * request.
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
