/*
 * get calls RetrofitModule.provideOkHttpClient and refuses a null result. Every get builds a new
 * client, so sharing one client depends on the DoubleCheck wrapper in DaggerAppComponent.
 */
package com.zalreren.redenvelope.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * This calls the module directly, with no null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(RetrofitModule instance) {
    return instance.provideOkHttpClient();
  }
}
