/*
 * Supplies ExtractPresenter instances to Dagger from an Api provider and a view provider, which
 * are held and never replaced.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.ExtractContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractPresenter_Factory implements Factory<ExtractPresenter> {

    private final Provider<Api> apiProvider;

    private final Provider<ExtractContacts.View> viewProvider;

    public ExtractPresenter_Factory(Provider<Api> apiProvider, Provider<ExtractContacts.View> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ExtractPresenter get() {
        // Each get() queries both providers again and builds a new presenter, apiProvider first,
        // so nothing is cached here; create is a static shortcut to the constructor.
        return new ExtractPresenter(apiProvider.get(), viewProvider.get());
    }

    public static Factory<ExtractPresenter> create(Provider<Api> apiProvider, Provider<ExtractContacts.View> viewProvider) {
        return new ExtractPresenter_Factory(apiProvider, viewProvider);
    }
}
