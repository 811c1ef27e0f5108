package com.zalreren.redenvelope.ui.Fragment.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Game;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.TaskCoupon;
import com.zalreren.redenvelope.entity.TaskTotal;
import com.zalreren.redenvelope.entity.User;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Contract shared by the task-related fragments and TaskPresenter; results arrive as BaseResult
 * callbacks on the View.
 */
public interface TaskContacts {
    interface View extends BaseView<Presenter, FragmentEvent> {

        void OnGetTask(BaseResult<TaskTotal> body);

        /**
         * Receives a type alongside the result, just as getTaskReward takes a type, so one
         * callback covers every reward kind.
         */
        void OnGetTaskReward(BaseResult<TaskCoupon> body, String type);

        void OnPersonal(BaseResult<User> body);

        void OnDoubleCoupon(BaseResult<String> body);

        void OngetDemo(BaseResult<List<Game>> body);

        /**
         * id and canDouble come back with the result, so the view can ask for the doubled claim
         * of the same game without tracking the request itself.
         */
        void OnSuccessDemo(BaseResult<String> body,int id,boolean canDouble);

        void OnReward(BaseResult<Red> body);

    }

    interface Presenter extends BasePresenter {
        void getTask();

        void getTaskReward(String tid, String type);

        void personal();

        void doubleCoupon(String tid);

        void getDemo();

        /**
         * id is the game's id; doubled is "0" for the first claim and "1" for the doubled one.
         */
        void SuccessDemo(int id, String doubled);
        void Reward(String key);
    }
}
