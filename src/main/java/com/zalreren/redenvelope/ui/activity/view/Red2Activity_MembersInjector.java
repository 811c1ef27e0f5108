/*
 * Dagger members injector that assigns Red2Activity's presenter field from a Provider. It calls
 * get() once for each injection, so the provider's scope decides whether activities share a
 * presenter.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.RedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Red2Activity_MembersInjector implements MembersInjector<Red2Activity> {
  private final Provider<RedPresenter> presenterProvider;

  public Red2Activity_MembersInjector(Provider<RedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Red2Activity> create(Provider<RedPresenter> presenterProvider) {
    return new Red2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Red2Activity instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment. It also takes a fresh value from the provider.
   */
  public static void injectPresenter(Red2Activity instance, Provider<RedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
