/*
 * Sets the presenter field of InviteListActivity from a Provider of RecordPresenter, under
 * Dagger's MembersInjector contract. create and the constructor only hold the provider.
 * injectMembers rejects a null activity with a NullPointerException and then assigns presenter
 * from provider.get(), while the static injectPresenter does the same assignment without the null
 * check.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteListActivity_MembersInjector implements MembersInjector<InviteListActivity> {
  private final Provider<RecordPresenter> presenterProvider;

  public InviteListActivity_MembersInjector(Provider<RecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteListActivity> create(
      Provider<RecordPresenter> presenterProvider) {
    return new InviteListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(InviteListActivity instance,
      Provider<RecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
