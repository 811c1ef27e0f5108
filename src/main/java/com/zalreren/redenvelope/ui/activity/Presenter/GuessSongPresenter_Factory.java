/*
 * Supplies GuessSongPresenter instances to Dagger from an Api provider and a view provider, each
 * held in a final field.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.GuessSongContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessSongPresenter_Factory implements Factory<GuessSongPresenter> {

    private final Provider<Api> apiProvider;

    private final Provider<GuessSongContacts.View> viewProvider;

    public GuessSongPresenter_Factory(Provider<Api> apiProvider, Provider<GuessSongContacts.View> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public GuessSongPresenter get() {
        // Each call to get() asks both providers again and constructs a new presenter, apiProvider
        // first. No instance is cached here, and create is a static shortcut to the constructor.
        return new GuessSongPresenter(apiProvider.get(), viewProvider.get());
    }

    public static Factory<GuessSongPresenter> create(Provider<Api> apiProvider, Provider<GuessSongContacts.View> viewProvider) {
        return new GuessSongPresenter_Factory(apiProvider, viewProvider);
    }
}
