/*
 * Adapts SetModule's provideSetView to Dagger's Factory for use as a Provider. get() rejects null,
 * while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.SetContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SetContacts.View by asking the module on each call.
 */
public final class SetModule_ProvideSetViewFactory implements Factory<SetContacts.View> {
  /**
   * This module is fixed at construction, and its view is set only in its constructor, so every
   * get() returns the same view.
   */
  private final SetModule module;

  public SetModule_ProvideSetViewFactory(SetModule module) {
    this.module = module;
  }

  @Override
  public SetContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetContacts.View> create(SetModule module) {
    return new SetModule_ProvideSetViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static SetContacts.View proxyProvideSetView(SetModule instance) {
    return instance.provideSetView();
  }
}
