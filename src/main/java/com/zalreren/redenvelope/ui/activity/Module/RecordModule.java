/*
 * Lets Dagger inject a caller-supplied RecordContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for RecordContacts.View gets the one instance passed to the constructor.
 */
@Module
public class RecordModule {

    private RecordContacts.View View;

    /**
     * Null is accepted here; the failure shows up later, in the factory's get().
     */
    public RecordModule(RecordContacts.View view){

        View = view;
    }

    @Provides
    RecordContacts.View provideRecordView(){
        return View;
    }

}
