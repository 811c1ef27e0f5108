/*
 * A Dagger members injector that sets DemoFragment's package-private Presenter field from a
 * TaskPresenter provider, which is why it must stay in the same package. injectMembers rejects a
 * null fragment with a NullPointerException. The static injectPresenter performs no null check.
 * Each call asks the provider again, so whether the instance is shared depends on the binding's
 * scope.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoFragment_MembersInjector implements MembersInjector<DemoFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  public DemoFragment_MembersInjector(Provider<TaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoFragment> create(Provider<TaskPresenter> presenterProvider) {
    return new DemoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DemoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.Presenter = presenterProvider.get();
  }

  public static void injectPresenter(DemoFragment instance, Provider<TaskPresenter> presenterProvider) {
    instance.Presenter = presenterProvider.get();
  }
}
