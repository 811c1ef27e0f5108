/*
 * Lists the requests the launcher flow makes and the callback that answers each. Switch returns a
 * list of Config, add and Apply return a bare Object, personal returns a User, and extract returns
 * a list of CashOut.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.CashOut;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.User;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface LauncherContacts {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void OnSwitch(BaseResult<List<Config>> result);
        void OnAdd(BaseResult<Object> result);
        /**
         * payName is the label of the chosen payout, 支付宝 or 微信.
         */
        void OnApply(BaseResult<Object> result,String payName);
        void OnPersonal(BaseResult<User> result);
        void OnExtract(BaseResult<List<CashOut>> result);
    }

    interface Presenter extends BasePresenter {
        void Switch(String version);
        /**
         * The reply comes back as BaseResult<Object>, so callers can use only its status and
         * message.
         */
        void add(String registrationId);
        void Apply(String id, String type, String account);
        void personal();
        void extract();
    }
}
