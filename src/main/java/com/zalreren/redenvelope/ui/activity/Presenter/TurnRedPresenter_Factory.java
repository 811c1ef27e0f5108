/*
 * Creates TurnRedPresenter objects for Dagger's Factory interface from a Provider of Api and a
 * Provider of TurnRedContacts.View.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.TurnRedContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnRedPresenter_Factory implements Factory<TurnRedPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<TurnRedContacts.View> viewProvider;

  public TurnRedPresenter_Factory(Provider<Api> apiProvider, Provider<TurnRedContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call reads both providers and builds a new presenter, so nothing is kept from one call to
   * the next.
   */
  @Override
  public TurnRedPresenter get() {  
    return new TurnRedPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Static helper that wraps the providers in a new factory.
   */
  public static Factory<TurnRedPresenter> create(Provider<Api> apiProvider, Provider<TurnRedContacts.View> viewProvider) {  
    return new TurnRedPresenter_Factory(apiProvider, viewProvider);
  }
}
