/*
 * The module keeps the MyApplication passed to its constructor and provides it as the Context
 * under @ForApplicationScope. DaggerAppComponent's builder accepts this module but never uses it.
 */
package com.zalreren.redenvelope.retrofit;

import android.content.Context;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.scope.ForApplicationScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application as the app-wide Context.
 */
@Module
public class ApplicationModule {

    private MyApplication application;

    public ApplicationModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @ForApplicationScope
    Context provideContext() {
        return application;
    }
}
