package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.TurnRed;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface TurnRedContacts {

    interface View extends BaseView<Presenter, ActivityEvent> {
         void OnTrunlst(BaseResult<TurnRed> result);
         void OnOpenRed(BaseResult<Red> result);
         void OnDoubleMoney(BaseResult<Red> result);
    }

    interface Presenter extends BasePresenter {
         void trunlst();
         /**
          * id is a String here, whereas RedContacts.OpenRed takes an int rid. The reply
          * is a Red rather than a HandRed.
          */
         void OpenRed(String id);
         void doubleMoney(String rid);
    }
}
