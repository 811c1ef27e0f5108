/*
 * Supplies WechatPresenter through Dagger's Factory interface, holding a Provider for the Api and
 * one for the WechatContacts.View.
 */
package com.zalreren.redenvelope.ui.activity.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.activity.contacts.WechatContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatPresenter_Factory implements Factory<WechatPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<WechatContacts.View> viewProvider;

  public WechatPresenter_Factory(Provider<Api> apiProvider, Provider<WechatContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call takes fresh values from both providers and returns a new presenter. No instance is
   * cached here.
   */
  @Override
  public WechatPresenter get() {  
    return new WechatPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<WechatPresenter> create(Provider<Api> apiProvider, Provider<WechatContacts.View> viewProvider) {  
    return new WechatPresenter_Factory(apiProvider, viewProvider);
  }
}
