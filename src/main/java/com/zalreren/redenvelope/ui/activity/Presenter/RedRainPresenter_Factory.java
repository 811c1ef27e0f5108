/*
 * Creates RedRainPresenter objects for Dagger's Factory interface from a Provider of Api and a
 * Provider of RedRainContacts.View.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.RedRainContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedRainPresenter_Factory implements Factory<RedRainPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<RedRainContacts.View> viewProvider;

  public RedRainPresenter_Factory(Provider<Api> apiProvider, Provider<RedRainContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call reads both providers and constructs a new presenter, so no instance is cached here.
   */
  @Override
  public RedRainPresenter get() {  
    return new RedRainPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Static helper that wraps the given providers in a new factory.
   */
  public static Factory<RedRainPresenter> create(Provider<Api> apiProvider, Provider<RedRainContacts.View> viewProvider) {  
    return new RedRainPresenter_Factory(apiProvider, viewProvider);
  }
}
