/*
 * Wires TurnRedActivity's presenter from a TurnRedModule and an AppComponent that are given to the
 * nested Builder. build rejects either missing input, then the private constructor runs
 * initialize. initialize links, in dependency order, an Api provider from the AppComponent, a view
 * provider from the module, and a presenter provider from both. It then builds a members injector
 * over the presenter provider, which inject uses to fill the activity.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.TurnRedModule;
import com.zalreren.redenvelope.ui.activity.Module.TurnRedModule_ProvideTurnRedViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.TurnRedPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.TurnRedPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.TurnRedContacts;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TurnRedPresenter to TurnRedActivity, from the app-wide Api and the module's view.
 */
public final class DaggerTurnRedComponent implements TurnRedComponent {
  /**
   * Each get calls appComponent.getCallapi anew; no Api is cached here.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<TurnRedContacts.View> provideTurnRedViewProvider;

  /**
   * Not wrapped in a caching provider in this class, so no presenter is held between get calls.
   */
  private Provider<TurnRedPresenter> turnRedPresenterProvider;

  private MembersInjector<TurnRedActivity> turnRedActivityMembersInjector;

  /**
   * Only Builder.build constructs this, and only once both inputs are non-null.
   */
  private DaggerTurnRedComponent(Builder builder) {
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
    // The Factory takes the builder's AppComponent at this point, so later builder changes do not
    // reach this component.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api from getCallapi throws a NullPointerException here with the given
            // message.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The module read from the builder now is held by the factory.
    this.provideTurnRedViewProvider =
        TurnRedModule_ProvideTurnRedViewFactory.create(builder.turnRedModule);
    this.turnRedPresenterProvider =
        TurnRedPresenter_Factory.create(getCallapiProvider, provideTurnRedViewProvider);
    this.turnRedActivityMembersInjector =
        TurnRedActivity_MembersInjector.create(turnRedPresenterProvider);
  }

  @Override
  public void inject(TurnRedActivity activity) {
    // The activity's members are filled from turnRedPresenterProvider.
    turnRedActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TurnRedModule turnRedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public TurnRedComponent build() {
      // With both inputs unset, this earlier check means only TurnRedModule is named.
      if (turnRedModule == null) {
        throw new IllegalStateException(TurnRedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder can be reused, and each build returns a new component from its current fields.
      return new DaggerTurnRedComponent(this);
    }

    public Builder turnRedModule(TurnRedModule turnRedModule) {
      // A null module throws a NullPointerException at once; repeating the call replaces it.
      this.turnRedModule = Preconditions.checkNotNull(turnRedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
