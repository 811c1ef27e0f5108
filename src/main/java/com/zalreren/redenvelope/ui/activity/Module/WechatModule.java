/*
 * Lets Dagger inject a caller-supplied WechatContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.WechatContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for WechatContacts.View gets the one instance passed to the constructor.
 */
@Module
public class WechatModule {

    private WechatContacts.View View;

    /**
     * Null is accepted here; the failure shows up later, in the factory's get().
     */
    public WechatModule(WechatContacts.View view){

        View = view;
    }

    @Provides
    WechatContacts.View provideWechatView(){
        return View;
    }

}
