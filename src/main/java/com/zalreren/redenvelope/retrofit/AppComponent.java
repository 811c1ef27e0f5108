/*
 * This Dagger component interface joins the three modules. Its single method hands out the Api
 * that is built once and then shared.
 */
package com.zalreren.redenvelope.retrofit;

import com.zalreren.redenvelope.api.Api;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide component, built once in MyApplication.onCreate. The activity and fragment components
 * depend on it for the one Api instance.
 */
@Singleton
@Component(modules = {ApiModule.class, ApplicationModule.class, RetrofitModule.class})
public interface AppComponent {
    Api getCallapi();
}
