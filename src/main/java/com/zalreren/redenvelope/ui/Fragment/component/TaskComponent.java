/*
 * Dagger component under FragmentScope that injects TaskFragment, TodayFragment and DemoFragment
 * using TaskModule plus AppComponent's exposed bindings. DaggerTaskComponent implements it, so all
 * three fragments receive their presenter through the same provider chain.
 */
package com.zalreren.redenvelope.ui.Fragment.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.FragmentScope;
import com.zalreren.redenvelope.ui.Fragment.Module.TaskModule;
import com.zalreren.redenvelope.ui.Fragment.view.DemoFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TaskFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TodayFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TaskModule.class)
public interface TaskComponent {
    void inject(TaskFragment Fragment);
    void inject(TodayFragment Fragment);
    void inject(DemoFragment Fragment);
}
