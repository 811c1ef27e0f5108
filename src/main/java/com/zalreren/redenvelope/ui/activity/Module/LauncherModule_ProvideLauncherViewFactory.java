/*
 * Adapts LauncherModule's provideLauncherView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LauncherContacts.View by asking the module on each call.
 */
public final class LauncherModule_ProvideLauncherViewFactory
    implements Factory<LauncherContacts.View> {
  /**
   * This module is fixed at construction. The module's view field is set only in its constructor,
   * so every get() returns the same view.
   */
  private final LauncherModule module;

  public LauncherModule_ProvideLauncherViewFactory(LauncherModule module) {
    this.module = module;
  }

  @Override
  public LauncherContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLauncherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherContacts.View> create(LauncherModule module) {
    return new LauncherModule_ProvideLauncherViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static LauncherContacts.View proxyProvideLauncherView(LauncherModule instance) {
    return instance.provideLauncherView();
  }
}
