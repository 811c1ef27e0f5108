/*
 * Lets Dagger inject a caller-supplied IncomeListContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.IncomeListContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for IncomeListContacts.View gets the one instance passed to the constructor.
 */
@Module
public class IncomeListModule {

    private IncomeListContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public IncomeListModule(IncomeListContacts.View view){

        View = view;
    }

    @Provides
    IncomeListContacts.View provideIncomeListView(){
        return View;
    }

}
