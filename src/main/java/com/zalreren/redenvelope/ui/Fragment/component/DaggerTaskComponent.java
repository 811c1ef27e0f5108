/*
 * Wires the task fragments' dependencies. Builder collects a TaskModule and an AppComponent. The
 * private constructor then runs initialize once. It chains providers so that the Api from
 * AppComponent and the view from TaskModule feed a TaskPresenter provider, and that provider feeds
 * one members injector per fragment type. Each inject overload hands its fragment to the matching
 * injector, which fills the fragment's presenter field.
 */
package com.zalreren.redenvelope.ui.Fragment.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.Fragment.Module.TaskModule;
import com.zalreren.redenvelope.ui.Fragment.Module.TaskModule_ProvideTaskViewFactory;
import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter;
import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter_Factory;
import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;
import com.zalreren.redenvelope.ui.Fragment.view.DemoFragment;
import com.zalreren.redenvelope.ui.Fragment.view.DemoFragment_MembersInjector;
import com.zalreren.redenvelope.ui.Fragment.view.TaskFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TaskFragment_MembersInjector;
import com.zalreren.redenvelope.ui.Fragment.view.TodayFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TodayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskComponent implements TaskComponent {
    /**
     * Delegates to the AppComponent for the Api. It is set once in initialize and never
     * reassigned.
     */
    private Provider<Api> getCallapiProvider;

    private Provider<TaskContacts.View> provideTaskViewProvider;

    private Provider<TaskPresenter> taskPresenterProvider;

    private MembersInjector<TaskFragment> taskFragmentMembersInjector;

    private MembersInjector<TodayFragment> todayFragmentMembersInjector;

    private MembersInjector<DemoFragment> demoFragmentMembersInjector;

    /**
     * Only reachable through Builder.build(), which has already checked that both dependencies are
     * non-null.
     */
    private DaggerTaskComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The Api and view providers must exist before
     * TaskPresenter_Factory.create receives them, and the presenter provider must exist before the
     * three members injectors receive it.
     */
    private void initialize(final Builder builder) {
        this.getCallapiProvider =
                new Factory<Api>() {
                    // Captures the AppComponent at wiring time, so calling the builder's setters
                    // after build() does not change this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Api get() {
                        // Turns a null result from getCallapi() into a NullPointerException with
                        // this message, instead of passing a null Api on to the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.getCallapi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.provideTaskViewProvider =
                TaskModule_ProvideTaskViewFactory.create(builder.taskModule);
        this.taskPresenterProvider =
                TaskPresenter_Factory.create(getCallapiProvider, provideTaskViewProvider);
        // All three fragment injectors draw from this one presenter provider. Whether they share
        // an instance is decided by TaskPresenter_Factory.
        this.taskFragmentMembersInjector = TaskFragment_MembersInjector.create(taskPresenterProvider);
        this.todayFragmentMembersInjector =
                TodayFragment_MembersInjector.create(taskPresenterProvider);
        this.demoFragmentMembersInjector = DemoFragment_MembersInjector.create(taskPresenterProvider);
    }

    @Override
    public void inject(TaskFragment Fragment) {
        taskFragmentMembersInjector.injectMembers(Fragment);
    }

    @Override
    public void inject(TodayFragment Fragment) {
        todayFragmentMembersInjector.injectMembers(Fragment);
    }

    @Override
    public void inject(DemoFragment Fragment) {
        demoFragmentMembersInjector.injectMembers(Fragment);
    }

    /**
     * Collects the two required dependencies. Each setter rejects null at once and returns the
     * builder for chaining.
     */
    public static final class Builder {
        private TaskModule taskModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException naming the first missing type. For example, setting only
         * appComponent reports TaskModule's canonical name.
         */
        public TaskComponent build() {
            if (taskModule == null) {
                throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskComponent(this);
        }

        public Builder taskModule(TaskModule taskModule) {
            this.taskModule = Preconditions.checkNotNull(taskModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
