/*
 * Supplies LauncherPresenter instances to Dagger from an Api provider and a view provider, each
 * stored in a final field.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {

    private final Provider<Api> apiProvider;

    private final Provider<LauncherContacts.View> viewProvider;

    public LauncherPresenter_Factory(Provider<Api> apiProvider, Provider<LauncherContacts.View> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public LauncherPresenter get() {
        // Each get() asks both providers again and builds a new presenter from them, so nothing is
        // cached here; create is a static shortcut for the constructor.
        return new LauncherPresenter(apiProvider.get(), viewProvider.get());
    }

    public static Factory<LauncherPresenter> create(Provider<Api> apiProvider, Provider<LauncherContacts.View> viewProvider) {
        return new LauncherPresenter_Factory(apiProvider, viewProvider);
    }
}
