/*
 * Creates a fresh TaskPresenter on every get call, reading the api and view providers each time,
 * so two calls yield two separate presenters.
 */
package com.zalreren.redenvelope.ui.Fragment.Presenter;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<TaskContacts.View> viewProvider;

  public TaskPresenter_Factory(
      Provider<Api> apiProvider, Provider<TaskContacts.View> viewProvider) {  
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskPresenter get() {  
    return new TaskPresenter(apiProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the two providers; neither one is read until get is called.
   */
  public static Factory<TaskPresenter> create(
      Provider<Api> apiProvider, Provider<TaskContacts.View> viewProvider) {  
    return new TaskPresenter_Factory(apiProvider, viewProvider);
  }
}
