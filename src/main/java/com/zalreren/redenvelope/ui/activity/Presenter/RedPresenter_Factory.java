/*
 * Supplies RedPresenter through Dagger's Factory interface and holds a Provider for each
 * constructor argument.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPresenter_Factory implements Factory<RedPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<RedContacts.View> viewProvider;

  public RedPresenter_Factory(Provider<Api> apiProvider, Provider<RedContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a new RedPresenter on every call. The Api is taken from its provider first, then the
   * view.
   */
  @Override
  public RedPresenter get() {  
    return new RedPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Only wraps the two providers in a new factory.
   */
  public static Factory<RedPresenter> create(Provider<Api> apiProvider, Provider<RedContacts.View> viewProvider) {  
    return new RedPresenter_Factory(apiProvider, viewProvider);
  }
}
