/*
 * Adapts GuessSongModule's provideGuessSongView to Dagger's Factory, so a component can use it as
 * a Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.GuessSongContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GuessSongContacts.View by asking the module on each call.
 */
public final class GuessSongModule_ProvideGuessSongViewFactory
    implements Factory<GuessSongContacts.View> {
  /**
   * This module is fixed at construction. The module sets its view only in its constructor, so
   * every get() returns the same view.
   */
  private final GuessSongModule module;

  public GuessSongModule_ProvideGuessSongViewFactory(GuessSongModule module) {
    this.module = module;
  }

  @Override
  public GuessSongContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGuessSongView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuessSongContacts.View> create(GuessSongModule module) {
    return new GuessSongModule_ProvideGuessSongViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static GuessSongContacts.View proxyProvideGuessSongView(GuessSongModule instance) {
    return instance.provideGuessSongView();
  }
}
