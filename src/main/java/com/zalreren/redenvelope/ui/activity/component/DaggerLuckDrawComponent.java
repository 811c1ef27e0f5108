/*
 * Wires LuckDrawActivity's presenter from a LuckDrawModule and an AppComponent that are set on the
 * nested Builder. build rejects a missing input before the private constructor runs initialize.
 * initialize then creates, in dependency order, an Api provider over the AppComponent, a view
 * provider over the module, a presenter provider over both, and the activity's members injector
 * over the presenter provider. inject hands the activity to that injector.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.LuckDrawModule;
import com.zalreren.redenvelope.ui.activity.Module.LuckDrawModule_ProvideLuckDrawViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.LuckDrawPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.LuckDrawPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.LuckDrawContacts;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LuckDrawPresenter to LuckDrawActivity, from the app-wide Api and the module's view.
 */
public final class DaggerLuckDrawComponent implements LuckDrawComponent {
  /**
   * Reads the Api from appComponent.getCallapi on every get, with no caching in this class.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<LuckDrawContacts.View> provideLuckDrawViewProvider;

  /**
   * No caching wrapper is applied here, so this component keeps no presenter between get calls.
   */
  private Provider<LuckDrawPresenter> luckDrawPresenterProvider;

  private MembersInjector<LuckDrawActivity> luckDrawActivityMembersInjector;

  /**
   * Reachable only through Builder.build, after both inputs are known to be non-null.
   */
  private DaggerLuckDrawComponent(Builder builder) {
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
    // The AppComponent is copied from the builder when initialize runs, so later builder changes
    // do not reach this component.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // If getCallapi returns null, this throws a NullPointerException with the message
            // instead of passing null on.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The factory keeps the module reference read from the builder now.
    this.provideLuckDrawViewProvider =
        LuckDrawModule_ProvideLuckDrawViewFactory.create(builder.luckDrawModule);
    this.luckDrawPresenterProvider =
        LuckDrawPresenter_Factory.create(getCallapiProvider, provideLuckDrawViewProvider);
    this.luckDrawActivityMembersInjector =
        LuckDrawActivity_MembersInjector.create(luckDrawPresenterProvider);
  }

  @Override
  public void inject(LuckDrawActivity activity) {
    // The activity's members are filled from luckDrawPresenterProvider.
    luckDrawActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LuckDrawModule luckDrawModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public LuckDrawComponent build() {
      // The module is checked before the AppComponent, so with both unset only LuckDrawModule
      // appears in the message.
      if (luckDrawModule == null) {
        throw new IllegalStateException(LuckDrawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder may be reused; every build returns a new component made from its current
      // fields.
      return new DaggerLuckDrawComponent(this);
    }

    public Builder luckDrawModule(LuckDrawModule luckDrawModule) {
      // Null throws a NullPointerException immediately; calling again overwrites the earlier
      // module.
      this.luckDrawModule = Preconditions.checkNotNull(luckDrawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
