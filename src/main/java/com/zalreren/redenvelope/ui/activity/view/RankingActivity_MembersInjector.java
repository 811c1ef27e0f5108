/*
 * Fills RankingActivity's presenter field from a stored Provider of RankingPresenter each time
 * injectMembers runs.
 */
package com.zalreren.redenvelope.ui.activity.view;

import com.zalreren.redenvelope.ui.activity.Presenter.RankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> presenterProvider;

  public RankingActivity_MembersInjector(Provider<RankingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> presenterProvider) {
    return new RankingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // Null instances are refused before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with the provider passed on each call; unlike injectMembers, it does no null
   * check.
   */
  public static void injectPresenter(
      RankingActivity instance, Provider<RankingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
