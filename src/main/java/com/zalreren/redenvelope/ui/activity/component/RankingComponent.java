/*
 * Declares an activity-scoped Dagger component built on AppComponent and RankingModule, whose
 * single inject method fills RankingActivity's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.RankingModule;
import com.zalreren.redenvelope.ui.activity.view.RankingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RankingModule.class)
public interface RankingComponent {
    void inject(RankingActivity activity);
}
