/*
 * Supplies LuckDrawPresenter instances to Dagger from two providers that are fixed at
 * construction.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.LuckDrawContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckDrawPresenter_Factory implements Factory<LuckDrawPresenter> {

    private final Provider<Api> apiProvider;

    private final Provider<LuckDrawContacts.View> viewProvider;

    public LuckDrawPresenter_Factory(Provider<Api> apiProvider, Provider<LuckDrawContacts.View> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public LuckDrawPresenter get() {
        // Each get() calls apiProvider and then viewProvider and returns a new presenter, so
        // nothing is reused between calls; create is a static shortcut to the constructor.
        return new LuckDrawPresenter(apiProvider.get(), viewProvider.get());
    }

    public static Factory<LuckDrawPresenter> create(Provider<Api> apiProvider, Provider<LuckDrawContacts.View> viewProvider) {
        return new LuckDrawPresenter_Factory(apiProvider, viewProvider);
    }
}
