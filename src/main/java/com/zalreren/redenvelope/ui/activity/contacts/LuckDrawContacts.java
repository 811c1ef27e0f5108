/*
 * Connects the lucky-draw screen to its presenter. luckylst fetches the draw state as a LuckDraw,
 * Lucky runs a draw with the isAd string and answers with a Red, and doubleMoney sends a reward's
 * rid and answers with a Red.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.LuckDraw;
import com.zalreren.redenvelope.entity.Red;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface LuckDrawContacts {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void OnLuckylst(BaseResult<LuckDraw> result);
        void OnLucky(BaseResult<Red> result);
        void OnDoubleMoney(BaseResult<Red> result);
    }

    interface Presenter extends BasePresenter {
        void luckylst();
        void Lucky(String isAd);
        void doubleMoney(String rid);
    }
}
