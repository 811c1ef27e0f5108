/*
 * Adapts IncomeListModule's provideIncomeListView to Dagger's Factory, so a component can use it
 * as a Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.IncomeListContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IncomeListContacts.View by asking the module on each call.
 */
public final class IncomeListModule_ProvideIncomeListViewFactory
    implements Factory<IncomeListContacts.View> {
  /**
   * This module is fixed at construction. The module's view field is set only in its constructor,
   * so every get() returns the same view.
   */
  private final IncomeListModule module;

  public IncomeListModule_ProvideIncomeListViewFactory(IncomeListModule module) {
    this.module = module;
  }

  @Override
  public IncomeListContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIncomeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeListContacts.View> create(IncomeListModule module) {
    return new IncomeListModule_ProvideIncomeListViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static IncomeListContacts.View proxyProvideIncomeListView(IncomeListModule instance) {
    return instance.provideIncomeListView();
  }
}
