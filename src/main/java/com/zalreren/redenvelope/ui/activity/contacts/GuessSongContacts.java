package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.entity.Message;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.entity.Version;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract between the group's red-envelope feed (RedPackageFragment) and its presenter. Each
 * Presenter request is answered through the View callback with the matching name.
 */
public interface GuessSongContacts {

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * first and manual take the same names as the flags of Presenter.Msg, so the View can
         * match the list to the request that asked for it.
         */
        void OnMsg(BaseResult<List<Msg>> result, boolean first, boolean manual);
        void OnTime(BaseResult<String> result);
        void OnReward(BaseResult<Red> result);
        void OnVersion(BaseResult<Version> result);
        void OnPersonal(BaseResult<User> result);
        void OnUnclaimed(BaseResult<Message> result, boolean isStart);
        /**
         * msg and position mirror the arguments of Presenter.OpenRed, so the reply can be tied to
         * the row that was opened.
         */
        void OnOpenRed(BaseResult<HandRed> result, Msg msg, int position);
    }

    interface Presenter extends BasePresenter {
        void Msg(int page, boolean first, boolean manual);
        void time();
        void Reward(String key);
        void Version(String version, String platform);
        void personal();
        void Unclaimed(boolean isStart);
        void OpenRed(int rid, Msg msg, int position);
    }
}
