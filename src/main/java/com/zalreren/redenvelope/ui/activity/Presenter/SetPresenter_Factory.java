/*
 * Supplies SetPresenter through Dagger's Factory interface, with one Provider per constructor
 * argument.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.SetContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<SetContacts.View> viewProvider;

  public SetPresenter_Factory(Provider<Api> apiProvider, Provider<SetContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a new SetPresenter on each call, built from fresh provider lookups.
   */
  @Override
  public SetPresenter get() {  
    return new SetPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Only wraps the two providers in a new factory.
   */
  public static Factory<SetPresenter> create(Provider<Api> apiProvider, Provider<SetContacts.View> viewProvider) {  
    return new SetPresenter_Factory(apiProvider, viewProvider);
  }
}
