/*
 * Adapts RecordModule's provideRecordView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RecordContacts.View by asking the module on each call.
 */
public final class RecordModule_ProvideRecordViewFactory implements Factory<RecordContacts.View> {
  /**
   * This module is fixed at construction. The module sets its view only in its constructor, so
   * every get() returns the same view.
   */
  private final RecordModule module;

  public RecordModule_ProvideRecordViewFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordContacts.View> create(RecordModule module) {
    return new RecordModule_ProvideRecordViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static RecordContacts.View proxyProvideRecordView(RecordModule instance) {
    return instance.provideRecordView();
  }
}
