/*
 * Wires RedEenvelopeRainActivity's presenter from a RedRainModule and an AppComponent, both set
 * through the nested Builder. build refuses to continue until both inputs are present. The private
 * constructor then runs initialize, which chains an Api provider from the AppComponent, a view
 * provider from the module, a presenter provider from those two, and the activity's members
 * injector from the presenter provider. inject passes the activity to that injector.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.RedRainModule;
import com.zalreren.redenvelope.ui.activity.Module.RedRainModule_ProvideRedRainViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.RedRainPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.RedRainPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.RedRainContacts;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RedRainPresenter to RedEenvelopeRainActivity, from the app-wide Api and the module's
 * view.
 */
public final class DaggerRedRainComponent implements RedRainComponent {
  /**
   * Asks appComponent.getCallapi on every get and stores nothing.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<RedRainContacts.View> provideRedRainViewProvider;

  /**
   * This component applies no caching wrapper, so it holds no presenter between get calls.
   */
  private Provider<RedRainPresenter> redRainPresenterProvider;

  private MembersInjector<RedEenvelopeRainActivity> redEenvelopeRainActivityMembersInjector;

  /**
   * Private; Builder.build calls it only after confirming both inputs are set.
   */
  private DaggerRedRainComponent(Builder builder) {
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
    // The Factory captures the AppComponent held by the builder at this moment, so later builder
    // changes have no effect here.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // If getCallapi yields null, a NullPointerException with this message is thrown here.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The factory keeps the module reference taken from the builder now.
    this.provideRedRainViewProvider =
        RedRainModule_ProvideRedRainViewFactory.create(builder.redRainModule);
    this.redRainPresenterProvider =
        RedRainPresenter_Factory.create(getCallapiProvider, provideRedRainViewProvider);
    this.redEenvelopeRainActivityMembersInjector =
        RedEenvelopeRainActivity_MembersInjector.create(redRainPresenterProvider);
  }

  @Override
  public void inject(RedEenvelopeRainActivity activity) {
    // The injector fills the activity's members from redRainPresenterProvider.
    redEenvelopeRainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RedRainModule redRainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public RedRainComponent build() {
      // The module is tested first, so when neither input is set the exception names only
      // RedRainModule.
      if (redRainModule == null) {
        throw new IllegalStateException(RedRainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder stays usable; each build creates another component from its current fields.
      return new DaggerRedRainComponent(this);
    }

    public Builder redRainModule(RedRainModule redRainModule) {
      // A null argument throws a NullPointerException at once; a later call replaces the module.
      this.redRainModule = Preconditions.checkNotNull(redRainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
