/*
 * Fills the presenter field of a LuckDrawActivity from a stored Provider, so each injection gets
 * whatever instance that provider yields on get().
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.LuckDrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckDrawActivity_MembersInjector implements MembersInjector<LuckDrawActivity> {
  private final Provider<LuckDrawPresenter> presenterProvider;

  public LuckDrawActivity_MembersInjector(Provider<LuckDrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LuckDrawActivity> create(
      Provider<LuckDrawPresenter> presenterProvider) {
    return new LuckDrawActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LuckDrawActivity instance) {
    // A null instance is refused up front with a message naming the cause, before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that hold the instance and the provider separately; it writes the same
   * field with no null check of its own.
   */
  public static void injectPresenter(
      LuckDrawActivity instance, Provider<LuckDrawPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
