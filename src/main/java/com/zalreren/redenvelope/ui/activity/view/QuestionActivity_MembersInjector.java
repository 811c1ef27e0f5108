/*
 * Sets QuestionActivity's presenter field to the value of a stored Provider of ExtractPresenter,
 * with one get() per injection.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.ExtractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<ExtractPresenter> presenterProvider;

  public QuestionActivity_MembersInjector(Provider<ExtractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<ExtractPresenter> presenterProvider) {
    return new QuestionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider on each call; it writes the field without first
   * checking the instance.
   */
  public static void injectPresenter(
      QuestionActivity instance, Provider<ExtractPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
