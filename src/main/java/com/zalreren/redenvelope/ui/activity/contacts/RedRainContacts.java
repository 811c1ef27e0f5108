/*
 * Request and reply pairs for a red rain. Reward sends a key and answers through OnReward with a
 * Red. doubleMoney sends a rid and answers through OnDoubleMoney, also with a Red.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Red;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface RedRainContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {
         void OnReward(BaseResult<Red> result);
         void OnDoubleMoney(BaseResult<Red> result);
    }

    interface Presenter extends BasePresenter {
         void Reward(String key);
         void doubleMoney(String rid);
    }
}
