/*
 * Lets Dagger inject a caller-supplied GuessSongContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.GuessSongContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for GuessSongContacts.View gets the one instance passed to the constructor.
 */
@Module
public class GuessSongModule {

    private GuessSongContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public GuessSongModule(GuessSongContacts.View view){

        View = view;
    }

    @Provides
    GuessSongContacts.View provideGuessSongView(){
        return View;
    }

}
