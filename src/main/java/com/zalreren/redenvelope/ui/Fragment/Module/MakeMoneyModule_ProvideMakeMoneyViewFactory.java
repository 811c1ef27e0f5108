/*
 * Adapts MakeMoneyModule to Dagger's Factory interface, so the graph can fetch the view on demand
 * and gets an error instead of a null.
 */
package com.zalreren.redenvelope.ui.Fragment.Module;

import com.zalreren.redenvelope.ui.Fragment.contacts.MakeMoneyContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeMoneyModule_ProvideMakeMoneyViewFactory
    implements Factory<MakeMoneyContacts.View> {
  private final MakeMoneyModule module;

  public MakeMoneyModule_ProvideMakeMoneyViewFactory(MakeMoneyModule module) {
    this.module = module;
  }

  @Override
  public MakeMoneyContacts.View get() {  
    // The module's constructor stores whatever it is given. A null view therefore surfaces here as
    // a NullPointerException with this message, because provideMakeMoneyView is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideMakeMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeMoneyContacts.View> create(MakeMoneyModule module) {
    return new MakeMoneyModule_ProvideMakeMoneyViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static MakeMoneyContacts.View proxyProvideMakeMoneyView(MakeMoneyModule instance) {
    return instance.provideMakeMoneyView();
  }
}
