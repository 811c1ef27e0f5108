/*
 * Writes TurnRedActivity's presenter field, using a presenter provider it receives from create or
 * its constructor. The instance method injectMembers checks for null first; the static
 * injectPresenter writes the field directly.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.TurnRedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field on TurnRedActivity from the provider it was created with.
 */
public final class TurnRedActivity_MembersInjector implements MembersInjector<TurnRedActivity> {
  private final Provider<TurnRedPresenter> presenterProvider;

  public TurnRedActivity_MembersInjector(Provider<TurnRedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TurnRedActivity> create(
      Provider<TurnRedPresenter> presenterProvider) {
    return new TurnRedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TurnRedActivity instance) {
    // Gives a clear message instead of a bare failure on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider decides whether each activity gets a new
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form has no null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(
      TurnRedActivity instance, Provider<TurnRedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
