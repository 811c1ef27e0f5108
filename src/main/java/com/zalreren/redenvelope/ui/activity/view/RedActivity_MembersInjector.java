/*
 * Dagger members injector that sets RedActivity's presenter field. It takes one value from the
 * Provider on each injection, so the provider's scope decides whether the presenter is shared.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.RedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedActivity_MembersInjector implements MembersInjector<RedActivity> {
  private final Provider<RedPresenter> presenterProvider;

  public RedActivity_MembersInjector(Provider<RedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedActivity> create(Provider<RedPresenter> presenterProvider) {
    return new RedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedActivity instance) {
    // A null target fails fast with NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment. It also calls get() on the provider each time.
   */
  public static void injectPresenter(RedActivity instance, Provider<RedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
