/*
 * Lets Dagger inject a caller-supplied TurnRedContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.TurnRedContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for TurnRedContacts.View gets the one instance passed to the constructor.
 */
@Module
public class TurnRedModule {

    private TurnRedContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public TurnRedModule(TurnRedContacts.View view){

        View = view;
    }

    @Provides
    TurnRedContacts.View provideTurnRedView(){
        return View;
    }

}
