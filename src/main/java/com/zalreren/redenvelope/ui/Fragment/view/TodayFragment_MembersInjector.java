/*
 * Fills TodayFragment's Presenter field from a Dagger Provider. injectMembers throws a
 * NullPointerException for a null fragment, then assigns provider.get(). The static
 * injectPresenter does the same assignment without the null check.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayFragment_MembersInjector implements MembersInjector<TodayFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  public TodayFragment_MembersInjector(Provider<TaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayFragment> create(Provider<TaskPresenter> presenterProvider) {
    return new TodayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.Presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TodayFragment instance, Provider<TaskPresenter> presenterProvider) {
    instance.Presenter = presenterProvider.get();
  }
}
