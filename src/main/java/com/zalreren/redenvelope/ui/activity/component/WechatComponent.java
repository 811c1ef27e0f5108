/*
 * Declares an activity-scoped Dagger component built on AppComponent and WechatModule, whose
 * single inject method fills WXEntryActivity's injected members.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.scope.ActivityScope;
import com.zalreren.redenvelope.ui.activity.Module.WechatModule;
import com.zalreren.redenvelope.wxapi.WXEntryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WechatModule.class)
public interface WechatComponent {
    void inject(WXEntryActivity activity);
}
