/*
 * Lets Dagger inject a caller-supplied RedRainContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RedRainContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for RedRainContacts.View gets the one instance passed to the constructor.
 */
@Module
public class RedRainModule {

    private RedRainContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public RedRainModule(RedRainContacts.View view){

        View = view;
    }

    @Provides
    RedRainContacts.View provideRedRainView(){
        return View;
    }

}
