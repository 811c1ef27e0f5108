/*
 * Builds RecordPresenter instances for Dagger's Factory interface from two Providers, one for the
 * Api and one for the RecordContacts.View.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<RecordContacts.View> viewProvider;

  public RecordPresenter_Factory(Provider<Api> apiProvider, Provider<RecordContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call asks both providers again and returns a new presenter, so no presenter is kept
   * between calls.
   */
  @Override
  public RecordPresenter get() {  
    return new RecordPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<RecordPresenter> create(Provider<Api> apiProvider, Provider<RecordContacts.View> viewProvider) {  
    return new RecordPresenter_Factory(apiProvider, viewProvider);
  }
}
