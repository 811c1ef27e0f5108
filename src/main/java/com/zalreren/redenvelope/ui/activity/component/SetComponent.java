/*
 * Declares an activity-scoped Dagger component built on AppComponent and SetModule, whose single
 * inject method fills SetActivity's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.SetModule;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SetModule.class)
public interface SetComponent {
    void inject(SetActivity activity);
}
