/*
 * This AppComponent implementation chains the client into Retrofit and then into the Api, wrapping
 * each factory in DoubleCheck so the first get builds the object and later calls return the same
 * one. Builder collects the module instances, and build checks them and constructs the component.
 * getCallapi therefore returns the same Api on every call, and the first call also builds the
 * client and the Retrofit.
 */
package com.zalreren.redenvelope.retrofit;

import com.zalreren.redenvelope.api.Api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The client, Retrofit and Api are @Singleton: each is made once, on first use, and then shared.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Api> provideApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This provider is built first because the Retrofit factory below takes it. Each provider must
    // exist before any factory that depends on it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(builder.retrofitModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, provideOkHttpClientProvider));
    // getCallapi reads only this provider. The client and Retrofit providers are reached through
    // it.
    this.provideApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiFactory.create(builder.apiModule, provideRetrofitProvider));
  }

  @Override
  public Api getCallapi() {
    return provideApiProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private RetrofitModule retrofitModule;

    private Builder() {}

    /**
     * ApiModule has a no-arg constructor, so it is made here when unset; RetrofitModule needs
     * the base URL and must be set.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // No default can be made, because RetrofitModule's constructor needs a base URL. For
      // example, builder().build() with no retrofitModule throws an IllegalStateException naming
      // RetrofitModule.
      if (retrofitModule == null) {
        throw new IllegalStateException(RetrofitModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
