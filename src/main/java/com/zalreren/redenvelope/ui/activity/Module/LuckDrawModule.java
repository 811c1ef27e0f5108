/*
 * Lets Dagger inject a caller-supplied LuckDrawContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.LuckDrawContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for LuckDrawContacts.View gets the one instance passed to the constructor.
 */
@Module
public class LuckDrawModule {

    private LuckDrawContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public LuckDrawModule(LuckDrawContacts.View view){

        View = view;
    }

    @Provides
    LuckDrawContacts.View provideLuckDrawView(){
        return View;
    }

}
