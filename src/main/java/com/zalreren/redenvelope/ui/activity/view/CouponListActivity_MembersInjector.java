/*
 * Dagger members injector that copies one IncomeListPresenter from its Provider into the
 * activity's presenter field. It assigns the field directly, which is why that field cannot be
 * private.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.IncomeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<IncomeListPresenter> presenterProvider;

  public CouponListActivity_MembersInjector(Provider<IncomeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListActivity> create(
      Provider<IncomeListPresenter> presenterProvider) {
    return new CouponListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that skips the null check.
   */
  public static void injectPresenter(CouponListActivity instance,
      Provider<IncomeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
