/*
 * Holds a single request and reply pair: Presenter.Rank() asks for the ranking, and the list of
 * Rank entries arrives through View.OnRank, wrapped in a BaseResult.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Rank;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface RankingContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {
        void OnRank(BaseResult<List<Rank>> result);
    }

    interface Presenter extends BasePresenter {
        void Rank();
    }
}
