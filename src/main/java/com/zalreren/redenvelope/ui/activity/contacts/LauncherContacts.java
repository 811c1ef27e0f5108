package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.CashOut;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.User;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract for the launcher screen. Every Presenter request is answered through the View callback
 * with the matching name.
 */
public interface LauncherContacts {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void OnSwitch(BaseResult<List<Config>> result);
        void OnAdd(BaseResult<Object> result);
        /**
         * id has the same name as the id argument of Apply, so the View can match a reply to its
         * request.
         */
        void OnApply(BaseResult<Object> result,String id);
        void OnPersonal(BaseResult<User> result);
        void OnExtract(BaseResult<List<CashOut>> result);
    }

    interface Presenter extends BasePresenter {
        void Switch(String key);
        void add(String code);
        void Apply(String money, String id, String name);
        void personal();
        void extract();
    }
}
