/*
 * Declares an activity-scoped Dagger component built on AppComponent and TurnRedModule, whose
 * single inject method fills TurnRedActivity's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.TurnRedModule;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = TurnRedModule.class)
public interface TurnRedComponent {
    void inject(TurnRedActivity activity);

}
