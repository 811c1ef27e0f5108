/*
 * Sets the settings activity's presenter field from a provider. The static create method builds an
 * injector. injectMembers checks the instance for null before the write, and the static
 * injectPresenter writes the field directly without that check.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.SetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetPresenter> presenterProvider;

  public SetActivity_MembersInjector(Provider<SetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetActivity> create(Provider<SetPresenter> presenterProvider) {
    return new SetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // This check gives a clear message instead of a bare field-write failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * With no null check, a null instance throws a plain NullPointerException here.
   */
  public static void injectPresenter(SetActivity instance, Provider<SetPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
