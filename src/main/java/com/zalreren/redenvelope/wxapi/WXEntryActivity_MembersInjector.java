/*
 * Dagger members injector for WXEntryActivity. It holds a provider of WechatPresenter, and
 * injectMembers writes that provider's get() result into the activity's package-visible
 * wechatPresenter field. create is a static factory for the injector. injectWechatPresenter sets
 * the same field from a given provider, without the null check.
 */
package com.zalreren.redenvelope.wxapi;

import com.zalreren.redenvelope.ui.activity.Presenter.WechatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WechatPresenter> wechatPresenterProvider;

  public WXEntryActivity_MembersInjector(Provider<WechatPresenter> wechatPresenterProvider) {
    this.wechatPresenterProvider = wechatPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<WechatPresenter> wechatPresenterProvider) {
    return new WXEntryActivity_MembersInjector(wechatPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null instance fails at once with an explicit message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wechatPresenter = wechatPresenterProvider.get();
  }

  public static void injectWechatPresenter(WXEntryActivity instance,
      Provider<WechatPresenter> wechatPresenterProvider) {
    instance.wechatPresenter = wechatPresenterProvider.get();
  }
}
