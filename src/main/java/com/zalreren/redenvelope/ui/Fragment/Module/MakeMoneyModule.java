/*
 * Holds the MakeMoneyContacts.View given at construction and hands that same instance to Dagger
 * whenever the graph asks for this view.
 */
package com.zalreren.redenvelope.ui.Fragment.Module;

import com.zalreren.redenvelope.ui.Fragment.contacts.MakeMoneyContacts;

import dagger.Module;
import dagger.Provides;

@Module
public class MakeMoneyModule {
    private MakeMoneyContacts.View View;

    public MakeMoneyModule(MakeMoneyContacts.View view) {
        View = view;

    }

    @Provides
    MakeMoneyContacts.View provideMakeMoneyView(){
        return View;
    }
}
