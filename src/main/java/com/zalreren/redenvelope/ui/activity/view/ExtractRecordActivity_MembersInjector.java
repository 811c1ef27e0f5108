/*
 * Dagger members injector for ExtractRecordActivity. It takes one ExtractPresenter from its
 * Provider and stores it in the activity's presenter field, which must stay non-private for this
 * direct assignment.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.ExtractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtractRecordActivity_MembersInjector implements MembersInjector<ExtractRecordActivity> {
  private final Provider<ExtractPresenter> presenterProvider;

  public ExtractRecordActivity_MembersInjector(Provider<ExtractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtractRecordActivity> create(
      Provider<ExtractPresenter> presenterProvider) {
    return new ExtractRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtractRecordActivity instance) {
    // A null activity fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment without the null check, for callers that hold the activity and the
   * provider directly.
   */
  public static void injectPresenter(ExtractRecordActivity instance,
      Provider<ExtractPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
