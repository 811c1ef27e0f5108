/*
 * Declares an activity-scoped Dagger component built on AppComponent and RedModule that injects
 * RedActivity and Red2Activity; DaggerRedComponent implements it.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.RedModule;
import com.zalreren.redenvelope.ui.activity.view.Red2Activity;
import com.zalreren.redenvelope.ui.activity.view.RedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RedModule.class)
public interface RedComponent {
    void inject(RedActivity activity);
    void inject(Red2Activity activity);
}
