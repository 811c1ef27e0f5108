/*
 * Lets Dagger inject a caller-supplied LauncherContacts.View wherever that type is requested.
 */
package com.zalreren.redenvelope.ui.activity.Module;

import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;

import dagger.Module;
import dagger.Provides;

/**
 * Every request for LauncherContacts.View gets the one instance passed to the constructor.
 */
@Module
public class LauncherModule {

    private LauncherContacts.View View;

    /**
     * Null is accepted here; the failure only shows up later, in the factory's get().
     */
    public LauncherModule(LauncherContacts.View view){

        View = view;
    }

    @Provides
    LauncherContacts.View provideLauncherView(){
        return View;
    }

}
