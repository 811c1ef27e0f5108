/*
 * Fills IncomeListActivity's presenter field from a Provider. Each injection calls get() once, so
 * whether activities share a presenter depends on that provider.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.IncomeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeListActivity_MembersInjector implements MembersInjector<IncomeListActivity> {
  private final Provider<IncomeListPresenter> presenterProvider;

  public IncomeListActivity_MembersInjector(Provider<IncomeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomeListActivity> create(
      Provider<IncomeListPresenter> presenterProvider) {
    return new IncomeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncomeListActivity instance) {
    // A null activity is rejected with a clear message; the static injectPresenter has no such
    // check and fails on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      IncomeListActivity instance, Provider<IncomeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
