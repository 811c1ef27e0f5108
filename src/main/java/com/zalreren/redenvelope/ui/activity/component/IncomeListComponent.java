/*
 * Declares an activity-scoped Dagger component that takes AppComponent as a dependency and
 * IncomeListModule as its module, and injects IncomeListActivity and CouponListActivity;
 * DaggerIncomeListComponent implements it.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.IncomeListModule;
import com.zalreren.redenvelope.ui.activity.view.CouponListActivity;
import com.zalreren.redenvelope.ui.activity.view.IncomeListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = IncomeListModule.class)
public interface IncomeListComponent {
    void inject(IncomeListActivity activity);
    void inject(CouponListActivity activity);
}
