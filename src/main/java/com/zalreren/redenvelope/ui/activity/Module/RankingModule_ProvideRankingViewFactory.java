/*
 * Adapts RankingModule's provideRankingView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RankingContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RankingContacts.View by asking the module on each call.
 */
public final class RankingModule_ProvideRankingViewFactory
    implements Factory<RankingContacts.View> {
  /**
   * This module is fixed at construction. The module sets its view only in its constructor, so
   * every get() returns the same view.
   */
  private final RankingModule module;

  public RankingModule_ProvideRankingViewFactory(RankingModule module) {
    this.module = module;
  }

  @Override
  public RankingContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRankingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankingContacts.View> create(RankingModule module) {
    return new RankingModule_ProvideRankingViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static RankingContacts.View proxyProvideRankingView(RankingModule instance) {
    return instance.provideRankingView();
  }
}
