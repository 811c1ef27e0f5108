/*
 * Groups four request and reply pairs for records and invitations. Record returns a Record,
 * Invitation returns a list of Invite, fillCode submits a code and returns only a status, and
 * getInvitation sends an id and returns a Red. Each reply reaches the View method with the
 * matching name.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.entity.Record;
import com.zalreren.redenvelope.entity.Red;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface RecordContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {
        void OnRecord(BaseResult<Record> result);
        void OnInvitation(BaseResult<List<Invite>> result);
        void OnFillCode(BaseResult<Object> result);
        void OnGetInvitation(BaseResult<Red> result);
    }

    interface Presenter extends BasePresenter {
        void Record();
        void Invitation();
        void fillCode(String code);
        void getInvitation(String id);
    }
}
