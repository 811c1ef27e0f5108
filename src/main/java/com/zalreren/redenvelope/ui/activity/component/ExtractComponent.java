/*
 * Declares an activity-scoped Dagger component that takes AppComponent as a dependency and
 * ExtractModule as its module, and injects ExtractRecordActivity and QuestionActivity;
 * DaggerExtractComponent implements it.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.ExtractModule;
import com.zalreren.redenvelope.ui.activity.view.ExtractRecordActivity;
import com.zalreren.redenvelope.ui.activity.view.QuestionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ExtractModule.class)
public interface ExtractComponent {
    void inject(ExtractRecordActivity activity);
    void inject(QuestionActivity activity);
}
