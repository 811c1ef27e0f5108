/*
 * This Dagger module turns the shared Retrofit into the Api interface. @Singleton makes the
 * component create the Api once and reuse it.
 */
package com.zalreren.redenvelope.retrofit;

import com.zalreren.redenvelope.api.Api;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ApiModule {

    public ApiModule() {
    }

    @Singleton
    @Provides
    Api provideApi(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }
}
