/*
 * Declares an activity-scoped Dagger component built on AppComponent and GuessSongModule, whose
 * single inject method fills a RedPackageFragment's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment;
import com.zalreren.redenvelope.ui.activity.Module.GuessSongModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = GuessSongModule.class)
public interface GuessSongComponent {
    void inject(RedPackageFragment fragment);

}
