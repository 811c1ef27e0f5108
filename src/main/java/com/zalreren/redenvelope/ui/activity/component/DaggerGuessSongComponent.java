/*
 * Chains an Api provider and a GuessSongContacts.View provider into a GuessSongPresenter provider,
 * and then into a member injector for RedPackageFragment. A caller gets a Builder, sets both the
 * GuessSongModule and the AppComponent, calls build, and then calls inject on each fragment. All
 * providers are created once, in the constructor, and reused by every inject call. The module and
 * AppComponent given to the builder therefore stay in use for the component's whole lifetime.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment_MembersInjector;
import com.zalreren.redenvelope.ui.activity.Module.GuessSongModule;
import com.zalreren.redenvelope.ui.activity.Module.GuessSongModule_ProvideGuessSongViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.GuessSongPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.GuessSongPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.GuessSongContacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuessSongPresenter to RedPackageFragment, from the app-wide Api and the module's view.
 */
public final class DaggerGuessSongComponent implements GuessSongComponent {
  /**
   * Reads Api from the AppComponent on every get() and throws NullPointerException if the result
   * is null.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<GuessSongContacts.View> provideGuessSongViewProvider;

  private Provider<GuessSongPresenter> guessSongPresenterProvider;

  private MembersInjector<RedPackageFragment> redPackageFragmentMembersInjector;

  private DaggerGuessSongComponent(Builder builder) {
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
    // An anonymous factory turns the AppComponent's getCallapi method into the Provider that the
    // presenter factory needs.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideGuessSongViewProvider =
        GuessSongModule_ProvideGuessSongViewFactory.create(builder.guessSongModule);
    // No scoping wrapper is applied to this provider, so each injection asks
    // GuessSongPresenter_Factory afresh.
    this.guessSongPresenterProvider =
        GuessSongPresenter_Factory.create(getCallapiProvider, provideGuessSongViewProvider);
    this.redPackageFragmentMembersInjector =
        RedPackageFragment_MembersInjector.create(guessSongPresenterProvider);
  }

  @Override
  public void inject(RedPackageFragment fragment) {
    // A null fragment throws NullPointerException from the injector's own check.
    redPackageFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GuessSongModule guessSongModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so the only way to get a Builder is builder().
     */
    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public GuessSongComponent build() {
      // Both fields are checked here because initialize reads each of them without a guard.
      if (guessSongModule == null) {
        throw new IllegalStateException(GuessSongModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessSongComponent(this);
    }

    public Builder guessSongModule(GuessSongModule guessSongModule) {
      // A null argument fails here at once instead of being recorded as unset.
      this.guessSongModule = Preconditions.checkNotNull(guessSongModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
