/*
 * Lets Dagger inject a caller-supplied RankingContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.RankingContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for RankingContacts.View gets the one instance passed to the constructor.
 */
@Module
public class RankingModule {

    private RankingContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public RankingModule(RankingContacts.View view){

        View = view;
    }

    @Provides
    RankingContacts.View provideRankingView(){
        return View;
    }

}
