/*
 * Supplies RankingPresenter instances to Dagger from two providers held in final fields.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.RankingContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {

    private final Provider<Api> apiProvider;

    private final Provider<RankingContacts.View> viewProvider;

    public RankingPresenter_Factory(Provider<Api> apiProvider, Provider<RankingContacts.View> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public RankingPresenter get() {
        // Each get() asks both providers again and builds a new presenter, apiProvider first, so
        // nothing is cached here; create is a static shortcut to the constructor.
        return new RankingPresenter(apiProvider.get(), viewProvider.get());
    }

    public static Factory<RankingPresenter> create(Provider<Api> apiProvider, Provider<RankingContacts.View> viewProvider) {
        return new RankingPresenter_Factory(apiProvider, viewProvider);
    }
}
