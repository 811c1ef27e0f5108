/*
 * Supplies IncomeListPresenter instances to Dagger from two providers held in final fields.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.IncomeListContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeListPresenter_Factory implements Factory<IncomeListPresenter> {

    private final Provider<Api> apiProvider;

    private final Provider<IncomeListContacts.View> viewProvider;

    public IncomeListPresenter_Factory(Provider<Api> apiProvider, Provider<IncomeListContacts.View> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public IncomeListPresenter get() {
        // Each get() calls both providers again, in the order api then view, and returns a new
        // presenter. Nothing is cached, and create builds this factory without calling new
        // directly.
        return new IncomeListPresenter(apiProvider.get(), viewProvider.get());
    }

    public static Factory<IncomeListPresenter> create(Provider<Api> apiProvider, Provider<IncomeListContacts.View> viewProvider) {
        return new IncomeListPresenter_Factory(apiProvider, viewProvider);
    }
}
