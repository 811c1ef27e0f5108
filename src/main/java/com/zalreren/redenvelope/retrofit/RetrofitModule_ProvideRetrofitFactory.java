/*
 * get first takes a client from clientProvider, then passes it to RetrofitModule.provideRetrofit
 * and refuses a null result. DaggerAppComponent passes its DoubleCheck client provider here, so
 * every Retrofit built gets the same client.
 */
package com.zalreren.redenvelope.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider);
  }

  /**
   * This takes the client directly instead of through a provider, and skips the null check.
   */
  public static Retrofit proxyProvideRetrofit(RetrofitModule instance, OkHttpClient client) {
    return instance.provideRetrofit(client);
  }
}
