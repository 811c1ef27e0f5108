/*
 * Declares an activity-scoped Dagger component built on AppComponent and LuckDrawModule, whose
 * single inject method fills LuckDrawActivity's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.LuckDrawModule;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LuckDrawModule.class)
public interface LuckDrawComponent {
    void inject(LuckDrawActivity activity);
}
