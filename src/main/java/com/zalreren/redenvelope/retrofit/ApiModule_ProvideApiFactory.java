/*
 * DaggerAppComponent uses this factory for the Api: get asks retrofitProvider for the Retrofit,
 * passes it to ApiModule.provideApi, and rejects a null result. proxyProvideApi calls the module
 * directly, without the null check.
 */
package com.zalreren.redenvelope.retrofit;

import com.zalreren.redenvelope.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // Each get calls the module again. Having only one Api comes from the DoubleCheck wrapper in
    // DaggerAppComponent, not from this class.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api proxyProvideApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideApi(retrofit);
  }
}
