/*
 * Builds a new MakeMoneyPresenter on each get call, pulling the api and the view from their
 * providers at that moment, so nothing is cached between calls.
 */
package com.zalreren.redenvelope.ui.Fragment.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.Fragment.contacts.MakeMoneyContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeMoneyPresenter_Factory implements Factory<MakeMoneyPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<MakeMoneyContacts.View> viewProvider;

  public MakeMoneyPresenter_Factory(
      Provider<Api> apiProvider, Provider<MakeMoneyContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MakeMoneyPresenter get() {  
    return new MakeMoneyPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling them, so no
   * dependency is resolved until get runs.
   */
  public static Factory<MakeMoneyPresenter> create(
      Provider<Api> apiProvider, Provider<MakeMoneyContacts.View> viewProvider) {  
    return new MakeMoneyPresenter_Factory(apiProvider, viewProvider);
  }
}
