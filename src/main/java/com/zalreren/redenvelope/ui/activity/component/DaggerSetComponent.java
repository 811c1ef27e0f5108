/*
 * Wires SetActivity's presenter from a SetModule and an AppComponent supplied through the nested
 * Builder. build checks that both inputs are present before the private constructor runs
 * initialize. initialize creates the Api provider over the AppComponent, the view provider over
 * the module, the presenter provider over both, and finally the activity's members injector.
 * inject hands the activity to that injector.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.SetModule;
import com.zalreren.redenvelope.ui.activity.Module.SetModule_ProvideSetViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.SetPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.SetPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.SetContacts;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SetPresenter to SetActivity, from the app-wide Api and the module's view.
 */
public final class DaggerSetComponent implements SetComponent {
  /**
   * Looks up the Api through appComponent.getCallapi on every get, without caching.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<SetContacts.View> provideSetViewProvider;

  /**
   * No caching wrapper is applied here, so the component holds no presenter between get calls.
   */
  private Provider<SetPresenter> setPresenterProvider;

  private MembersInjector<SetActivity> setActivityMembersInjector;

  /**
   * Instances come only from Builder.build, after its null checks pass.
   */
  private DaggerSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes the Api and view providers, and the injectors
   * take the presenter provider.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is copied from the builder now, so a later appComponent call on the builder
    // does not alter this component.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null result from getCallapi throws a NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The module reference read from the builder here is kept by the factory.
    this.provideSetViewProvider = SetModule_ProvideSetViewFactory.create(builder.setModule);
    this.setPresenterProvider =
        SetPresenter_Factory.create(getCallapiProvider, provideSetViewProvider);
    this.setActivityMembersInjector = SetActivity_MembersInjector.create(setPresenterProvider);
  }

  @Override
  public void inject(SetActivity activity) {
    // Fills the activity's members from setPresenterProvider.
    setActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetModule setModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public SetComponent build() {
      // The module check comes first, so with both inputs missing only SetModule is named.
      if (setModule == null) {
        throw new IllegalStateException(SetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call yields a separate component built from the builder's current state.
      return new DaggerSetComponent(this);
    }

    public Builder setModule(SetModule setModule) {
      // Null throws a NullPointerException immediately; calling again overwrites the previous
      // module.
      this.setModule = Preconditions.checkNotNull(setModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
