/*
 * Sets the invitation screen's presenter field from a provider. The static create method builds an
 * injector. injectMembers checks the instance for null first, and the static injectPresenter
 * performs the same write without that check.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<RecordPresenter> presenterProvider;

  public ShareActivity_MembersInjector(Provider<RecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<RecordPresenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // A null instance fails here with an explicit message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * With no null check, a null instance throws a plain NullPointerException when the field is
   * written.
   */
  public static void injectPresenter(ShareActivity instance,
      Provider<RecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
