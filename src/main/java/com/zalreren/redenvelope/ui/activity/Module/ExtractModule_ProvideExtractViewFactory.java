/*
 * Adapts ExtractModule's provideExtractView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.ExtractContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ExtractContacts.View by asking the module on each call.
 */
public final class ExtractModule_ProvideExtractViewFactory
    implements Factory<ExtractContacts.View> {
  /**
   * This module is fixed at construction. The module's view field is set only in its constructor,
   * so every get() returns the same view.
   */
  private final ExtractModule module;

  public ExtractModule_ProvideExtractViewFactory(ExtractModule module) {
    this.module = module;
  }

  @Override
  public ExtractContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideExtractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtractContacts.View> create(ExtractModule module) {
    return new ExtractModule_ProvideExtractViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static ExtractContacts.View proxyProvideExtractView(ExtractModule instance) {
    return instance.provideExtractView();
  }
}
