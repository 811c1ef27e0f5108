/*
 * Declares an activity-scoped Dagger component built on AppComponent and RedRainModule, whose
 * single inject method fills RedEenvelopeRainActivity's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.RedRainModule;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RedRainModule.class)
public interface RedRainComponent {
    void inject(RedEenvelopeRainActivity activity);
}
