/*
 * Sets the presenter field of the red envelope rain activity from a presenter provider. The static
 * create method builds an injector, and injectMembers asks the provider each time it runs. The
 * static injectPresenter does the same field write without the injector's null check.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.RedRainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEenvelopeRainActivity_MembersInjector implements MembersInjector<RedEenvelopeRainActivity> {
  private final Provider<RedRainPresenter> presenterProvider;

  public RedEenvelopeRainActivity_MembersInjector(Provider<RedRainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedEenvelopeRainActivity> create(
      Provider<RedRainPresenter> presenterProvider) {
    return new RedEenvelopeRainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedEenvelopeRainActivity instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RedEenvelopeRainActivity instance,
      Provider<RedRainPresenter> presenterProvider) {
    // No null check here, so a null instance throws a plain NullPointerException on the field
    // write.
    instance.presenter = presenterProvider.get();
  }
}
