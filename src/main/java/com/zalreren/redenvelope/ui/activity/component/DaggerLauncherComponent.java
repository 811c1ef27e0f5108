/*
 * Wires the presenter graph for two screens, LauncherActivity and CashOutFragment, from a
 * LauncherModule and an AppComponent supplied through the nested Builder. build rejects a missing
 * input, and the private constructor then runs initialize once. initialize chains the providers in
 * order: the Api comes from the AppComponent, the view from the module, the presenter from both,
 * and then one members injector per screen is built over the presenter provider. Each inject
 * method passes its target to the matching injector.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.Fragment.view.CashOutFragment;
import com.zalreren.redenvelope.ui.Fragment.view.CashOutFragment_MembersInjector;
import com.zalreren.redenvelope.ui.activity.Module.LauncherModule;
import com.zalreren.redenvelope.ui.activity.Module.LauncherModule_ProvideLauncherViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.LauncherPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.LauncherPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;
import com.zalreren.redenvelope.ui.activity.view.LauncherActivity;
import com.zalreren.redenvelope.ui.activity.view.LauncherActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LauncherActivity and CashOutFragment both receive presenters from the single
 * launcherPresenterProvider below.
 */
public final class DaggerLauncherComponent implements LauncherComponent {
  /**
   * Calls appComponent.getCallapi on every get; this class caches no Api.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<LauncherContacts.View> provideLauncherViewProvider;

  /**
   * Not wrapped in any caching provider here, so this component holds no presenter instance
   * between calls to get.
   */
  private Provider<LauncherPresenter> launcherPresenterProvider;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<CashOutFragment> cashOutFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerLauncherComponent(Builder builder) {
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
    // The anonymous Factory copies builder.appComponent now, so setting another AppComponent on
    // the builder afterwards does not affect this component.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api from getCallapi stops here with a NullPointerException carrying this
            // message, instead of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The module reference is read from the builder at this moment and kept by the factory.
    this.provideLauncherViewProvider =
        LauncherModule_ProvideLauncherViewFactory.create(builder.launcherModule);
    this.launcherPresenterProvider =
        LauncherPresenter_Factory.create(getCallapiProvider, provideLauncherViewProvider);
    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(launcherPresenterProvider);
    // Shares the activity's presenter provider; whether both screens get one presenter object is
    // decided by that provider, not here.
    this.cashOutFragmentMembersInjector =
        CashOutFragment_MembersInjector.create(launcherPresenterProvider);
  }

  @Override
  public void inject(LauncherActivity activity) {
    // The injector fills the activity's members from launcherPresenterProvider.
    launcherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashOutFragment fragment) {
    cashOutFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LauncherModule launcherModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public LauncherComponent build() {
      // The module is checked first, so when both inputs are missing only LauncherModule is named.
      if (launcherModule == null) {
        throw new IllegalStateException(LauncherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // build can be called again; each call creates a separate component from the builder's
      // current fields.
      return new DaggerLauncherComponent(this);
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      // A null argument throws a NullPointerException at once, and a second call replaces the
      // earlier module.
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
