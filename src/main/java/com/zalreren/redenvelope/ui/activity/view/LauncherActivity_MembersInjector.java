/*
 * Sets the Presenter field of LauncherActivity from a Provider of LauncherPresenter, under
 * Dagger's MembersInjector contract. create and the constructor only hold the provider.
 * injectMembers rejects a null activity with a NullPointerException and then assigns Presenter
 * from provider.get(), while the static injectPresenter does the same assignment without the null
 * check.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.LauncherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherPresenter> presenterProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LauncherPresenter> presenterProvider) {
    return new LauncherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.Presenter = presenterProvider.get();
  }

  public static void injectPresenter(LauncherActivity instance,
      Provider<LauncherPresenter> presenterProvider) {
    instance.Presenter = presenterProvider.get();
  }
}
