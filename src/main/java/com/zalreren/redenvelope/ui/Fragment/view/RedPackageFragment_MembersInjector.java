/*
 * Fills RedPackageFragment's presenter field from a GuessSongPresenter provider given at
 * construction. injectMembers rejects a null fragment and then hands off to the static
 * injectPresenter, which can also be called on its own.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import com.zalreren.redenvelope.ui.activity.Presenter.GuessSongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes Presenter straight into the field, so that field must stay
 * non-private.
 */
public final class RedPackageFragment_MembersInjector implements MembersInjector<RedPackageFragment> {
  /**
   * This provider is asked again on every injectMembers call. Whether repeated injections share
   * one presenter depends on the provider, not on this class.
   */
  private final Provider<GuessSongPresenter> presenterProvider;

  public RedPackageFragment_MembersInjector(Provider<GuessSongPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPackageFragment> create(
      Provider<GuessSongPresenter> presenterProvider) {
    return new RedPackageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPackageFragment instance) {
    // Failing here, before the provider is touched, means no presenter is built for a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(RedPackageFragment instance,
      Provider<GuessSongPresenter> presenterProvider) {
    instance.Presenter = presenterProvider.get();
  }
}
