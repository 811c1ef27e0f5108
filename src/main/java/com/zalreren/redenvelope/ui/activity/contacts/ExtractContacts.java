/*
 * Pairs the withdrawal-record screen's requests with their replies. Presenter.Extract() answers
 * through View.OnExtract with a list of Extract, and Presenter.Question() answers through
 * View.OnQuestion with a list of Question, each wrapped in a BaseResult.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Extract;
import com.zalreren.redenvelope.entity.Question;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface ExtractContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {
        void OnExtract(BaseResult<List<Extract>> result);
        void OnQuestion(BaseResult<List<Question>> result);
    }

    interface Presenter extends BasePresenter {
        void Extract();
        void Question();
    }
}
