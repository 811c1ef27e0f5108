/*
 * Lets Dagger inject a caller-supplied RedContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for RedContacts.View gets the one instance passed to the constructor.
 */
@Module
public class RedModule {

    private RedContacts.View View;

    /**
     * Null is accepted here; it fails later, in the factory's get().
     */
    public RedModule(RedContacts.View view){

        View = view;
    }

    @Provides
    RedContacts.View provideRedView(){
        return View;
    }

}
