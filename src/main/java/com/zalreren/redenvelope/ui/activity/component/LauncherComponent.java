/*
 * Declares an activity-scoped Dagger component built on AppComponent and LauncherModule that
 * injects both an activity, LauncherActivity, and a fragment, CashOutFragment.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.Fragment.view.CashOutFragment;
import com.zalreren.redenvelope.ui.activity.Module.LauncherModule;
import com.zalreren.redenvelope.ui.activity.view.LauncherActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LauncherModule.class)
public interface LauncherComponent{
    void inject(LauncherActivity activity);
    void inject(CashOutFragment fragment);
}
