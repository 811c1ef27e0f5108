/*
 * Captures a TaskContacts.View at construction and supplies that same instance to Dagger whenever
 * a TaskContacts.View is requested.
 */
package com.zalreren.redenvelope.ui.Fragment.Module;

import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskModule  {

    private TaskContacts.View View;

    public TaskModule(TaskContacts.View view){

        View = view;
    }

    @Provides
    TaskContacts.View provideTaskView(){
        return View;
    }

}
