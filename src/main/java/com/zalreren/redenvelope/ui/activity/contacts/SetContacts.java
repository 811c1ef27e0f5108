/*
 * Backs a settings screen with two lookups. Switch answers through OnSwitch with a list of Config,
 * and Version answers through OnVersion with one Version. Both replies come wrapped in BaseResult,
 * so the View reads the status before using the body.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.Version;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Switch(version) takes the same argument as LauncherContacts.Switch. Version(version, platform) takes
 * the same arguments as GuessSongContacts.Version.
 */
public interface SetContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {
        void OnSwitch(BaseResult<List<Config>> result);
        void OnVersion(BaseResult<Version> result);
    }

    interface Presenter extends BasePresenter {
        void Switch(String version);
        void Version(String version, String platform);
    }
}
