/*
 * Supplies TaskFragment's Presenter field from a Provider, so that each injection sets the field
 * to whatever presenterProvider.get() returns.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<TaskPresenter> presenterProvider) {
    return new TaskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // Rejects a null fragment at once instead of failing inside the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(TaskFragment instance,
      Provider<TaskPresenter> presenterProvider) {
    // Writes the package-private field directly, which is why this class sits in the fragment's
    // package.
    instance.Presenter = presenterProvider.get();
  }
}
