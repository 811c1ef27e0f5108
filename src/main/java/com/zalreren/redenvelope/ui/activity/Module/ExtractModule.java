/*
 * Lets Dagger inject a caller-supplied ExtractContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.ExtractContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for ExtractContacts.View gets the one instance passed to the constructor.
 */
@Module
public class ExtractModule {

    private ExtractContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public ExtractModule(ExtractContacts.View view){

        View = view;
    }

    @Provides
    ExtractContacts.View provideExtractView(){
        return View;
    }

}
