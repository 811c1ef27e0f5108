package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.User;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface WechatContacts {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void OnWechat(BaseResult<User> result);
    }

    interface Presenter extends BasePresenter {
        /**
         * The WeChat auth code and the device, platform and system go out in one request. The
         * reply arrives through OnWechat as a User.
         */
        void Wechat(String code, String device, String platform, String system);
    }
}
