/*
 * A Dagger members injector that sets MakeMoneyFragment's package-private Presenter field from a
 * MakeMoneyPresenter provider, so it must stay in the same package. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectPresenter does no check. Each
 * injection calls the provider again, and whether the fragments share one presenter depends on the
 * binding's scope.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import com.zalreren.redenvelope.ui.Fragment.Presenter.MakeMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeMoneyFragment_MembersInjector implements MembersInjector<MakeMoneyFragment> {
  private final Provider<MakeMoneyPresenter> presenterProvider;

  public MakeMoneyFragment_MembersInjector(Provider<MakeMoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MakeMoneyFragment> create(
      Provider<MakeMoneyPresenter> presenterProvider) {
    return new MakeMoneyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MakeMoneyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.Presenter = presenterProvider.get();
  }

  public static void injectPresenter(MakeMoneyFragment instance,
      Provider<MakeMoneyPresenter> presenterProvider) {
    instance.Presenter = presenterProvider.get();
  }
}
