/*
 * Lets Dagger inject a caller-supplied SetContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.SetContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for SetContacts.View gets the one instance passed to the constructor.
 */
@Module
public class SetModule {

    private SetContacts.View View;

    /**
     * Null is accepted here; it fails later, in the factory's get().
     */
    public SetModule(SetContacts.View view){

        View = view;
    }

    @Provides
    SetContacts.View provideSetView(){
        return View;
    }

}
