/*
 * Wraps TaskModule as a Dagger Factory, so each get call reads the module's stored view and fails
 * at once if it is null.
 */
package com.zalreren.redenvelope.ui.Fragment.Module;

import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskViewFactory implements Factory<TaskContacts.View> {
  private final TaskModule module;

  public TaskModule_ProvideTaskViewFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskContacts.View get() {  
    return Preconditions.checkNotNull(
        module.provideTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContacts.View> create(TaskModule module) {
    return new TaskModule_ProvideTaskViewFactory(module);
  }

  /**
   * Static entry point that calls the module directly, with no null check, unlike get.
   */
  public static TaskContacts.View proxyProvideTaskView(TaskModule instance) {
    return instance.provideTaskView();
  }
}
