package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.HandRed;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface RedContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {

        void OnOpenRed(BaseResult<HandRed> result);
    }

    interface Presenter extends BasePresenter {

         /**
          * rid is the envelope's id. The reply arrives through OnOpenRed as a
          * HandRed.
          */
         void OpenRed(int rid);

    }
}
