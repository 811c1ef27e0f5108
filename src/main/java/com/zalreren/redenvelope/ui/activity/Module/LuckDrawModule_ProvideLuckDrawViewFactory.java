/*
 * Adapts LuckDrawModule's provideLuckDrawView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.LuckDrawContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LuckDrawContacts.View by asking the module on each call.
 */
public final class LuckDrawModule_ProvideLuckDrawViewFactory
    implements Factory<LuckDrawContacts.View> {
  /**
   * This module is fixed at construction. The module's view field is set only in its constructor,
   * so every get() returns the same view.
   */
  private final LuckDrawModule module;

  public LuckDrawModule_ProvideLuckDrawViewFactory(LuckDrawModule module) {
    this.module = module;
  }

  @Override
  public LuckDrawContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLuckDrawView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LuckDrawContacts.View> create(LuckDrawModule module) {
    return new LuckDrawModule_ProvideLuckDrawViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static LuckDrawContacts.View proxyProvideLuckDrawView(LuckDrawModule instance) {
    return instance.provideLuckDrawView();
  }
}
