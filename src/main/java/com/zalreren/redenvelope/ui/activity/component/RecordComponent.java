/*
 * Declares an activity-scoped Dagger component built on AppComponent and RecordModule that injects
 * ShareActivity and InviteListActivity; DaggerRecordComponent implements it.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.RecordModule;
import com.zalreren.redenvelope.ui.activity.view.InviteListActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RecordModule.class)
public interface RecordComponent {
    void inject(ShareActivity activity);
    void inject(InviteListActivity activity);
}
