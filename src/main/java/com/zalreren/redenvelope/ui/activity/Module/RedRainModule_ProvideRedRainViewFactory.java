/*
 * Adapts RedRainModule's provideRedRainView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RedRainContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RedRainContacts.View by asking the module on each call.
 */
public final class RedRainModule_ProvideRedRainViewFactory
    implements Factory<RedRainContacts.View> {
  /**
   * This module is fixed at construction. The module sets its view only in its constructor, so
   * every get() returns the same view.
   */
  private final RedRainModule module;

  public RedRainModule_ProvideRedRainViewFactory(RedRainModule module) {
    this.module = module;
  }

  @Override
  public RedRainContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRedRainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedRainContacts.View> create(RedRainModule module) {
    return new RedRainModule_ProvideRedRainViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static RedRainContacts.View proxyProvideRedRainView(RedRainModule instance) {
    return instance.provideRedRainView();
  }
}
