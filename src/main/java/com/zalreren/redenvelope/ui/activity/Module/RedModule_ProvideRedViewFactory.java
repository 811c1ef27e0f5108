/*
 * Adapts RedModule's provideRedView to Dagger's Factory for use as a Provider. get() rejects null,
 * while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RedContacts.View by asking the module on each call.
 */
public final class RedModule_ProvideRedViewFactory implements Factory<RedContacts.View> {
  /**
   * This module is fixed at construction, and its view is set only in its constructor, so every
   * get() returns the same view.
   */
  private final RedModule module;

  public RedModule_ProvideRedViewFactory(RedModule module) {
    this.module = module;
  }

  @Override
  public RedContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedContacts.View> create(RedModule module) {
    return new RedModule_ProvideRedViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static RedContacts.View proxyProvideRedView(RedModule instance) {
    return instance.provideRedView();
  }
}
