/*
 * Adapts WechatModule's provideWechatView to Dagger's Factory, so a component can use it as a
 * Provider. get() rejects null, while the static proxy returns whatever the module gives.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.WechatContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WechatContacts.View by asking the module on each call.
 */
public final class WechatModule_ProvideWechatViewFactory implements Factory<WechatContacts.View> {
  /**
   * This module is fixed at construction. The module sets its view only in its constructor, so
   * every get() returns the same view.
   */
  private final WechatModule module;

  public WechatModule_ProvideWechatViewFactory(WechatModule module) {
    this.module = module;
  }

  @Override
  public WechatContacts.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWechatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WechatContacts.View> create(WechatModule module) {
    return new WechatModule_ProvideWechatViewFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static WechatContacts.View proxyProvideWechatView(WechatModule instance) {
    return instance.provideWechatView();
  }
}
