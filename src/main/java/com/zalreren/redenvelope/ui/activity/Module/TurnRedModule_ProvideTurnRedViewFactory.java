/*
 * Adapts TurnRedModule's provideTurnRedView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.TurnRedContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TurnRedContacts.View by asking the module on each call.
 */
public final class TurnRedModule_ProvideTurnRedViewFactory
    implements Factory<TurnRedContacts.View> {
  /**
   * This module is fixed at construction. The module sets its view only in its constructor, so
   * every get() returns the same view.
   */
  private final TurnRedModule module;

  public TurnRedModule_ProvideTurnRedViewFactory(TurnRedModule module) {
    this.module = module;
  }

  @Override
  public TurnRedContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTurnRedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TurnRedContacts.View> create(TurnRedModule module) {
    return new TurnRedModule_ProvideTurnRedViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static TurnRedContacts.View proxyProvideTurnRedView(TurnRedModule instance) {
    return instance.provideTurnRedView();
  }
}
