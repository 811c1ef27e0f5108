/*
 * Dagger component under FragmentScope that fills MakeMoneyFragment's injected fields from
 * MakeMoneyModule plus the bindings AppComponent exposes.
 */
package com.zalreren.redenvelope.ui.Fragment.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.FragmentScope;
import com.zalreren.redenvelope.ui.Fragment.Module.MakeMoneyModule;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MakeMoneyModule.class)
public interface MakeMoneyComponent {
    void inject(MakeMoneyFragment fragment);
}
