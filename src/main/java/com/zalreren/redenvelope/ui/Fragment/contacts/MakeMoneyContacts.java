/*
 * Pairs the make-money screen's presenter with its view. Each presenter request (Makelist,
 * Makesign, Reward) has a matching View callback that receives the server result wrapped in
 * BaseResult. The view is typed to fragment lifecycle events.
 */
package com.zalreren.redenvelope.ui.Fragment.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Day;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.Sign;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface MakeMoneyContacts {
    interface View extends BaseView<Presenter, FragmentEvent> {
        void OnMakelist(BaseResult<Day> body);

        void OnMakesign(BaseResult<Sign> body);
        void OnReward(BaseResult<Red> body);
    }

    interface Presenter extends BasePresenter {
        void Makelist();

        void Makesign();
        void Reward(String key);
    }
}
