/*
 * Wires RankingActivity's presenter from a RankingModule and an AppComponent that are given to the
 * nested Builder. build rejects a missing input, and the private constructor then runs initialize.
 * initialize builds the providers in dependency order: Api from the AppComponent, view from the
 * module, and presenter from both. It then builds the activity's members injector on the presenter
 * provider, which inject uses to fill the activity.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.RankingModule;
import com.zalreren.redenvelope.ui.activity.Module.RankingModule_ProvideRankingViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.RankingPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.RankingPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.RankingContacts;
import com.zalreren.redenvelope.ui.activity.view.RankingActivity;
import com.zalreren.redenvelope.ui.activity.view.RankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RankingPresenter to RankingActivity, from the app-wide Api and the module's view.
 */
public final class DaggerRankingComponent implements RankingComponent {
  /**
   * Each get calls appComponent.getCallapi again; nothing is cached in this class.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<RankingContacts.View> provideRankingViewProvider;

  /**
   * No caching provider wraps this here, so the component keeps no presenter between get calls.
   */
  private Provider<RankingPresenter> rankingPresenterProvider;

  private MembersInjector<RankingActivity> rankingActivityMembersInjector;

  /**
   * Only Builder.build creates instances, once both inputs have passed its null checks.
   */
  private DaggerRankingComponent(Builder builder) {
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
    // builder.appComponent is copied into the Factory now; changing the builder later leaves this
    // component as it is.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api from getCallapi throws a NullPointerException with this message rather
            // than reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The module is read from the builder at this point and held by the factory.
    this.provideRankingViewProvider =
        RankingModule_ProvideRankingViewFactory.create(builder.rankingModule);
    this.rankingPresenterProvider =
        RankingPresenter_Factory.create(getCallapiProvider, provideRankingViewProvider);
    this.rankingActivityMembersInjector =
        RankingActivity_MembersInjector.create(rankingPresenterProvider);
  }

  @Override
  public void inject(RankingActivity activity) {
    // The activity's members are filled from rankingPresenterProvider.
    rankingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RankingModule rankingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public RankingComponent build() {
      // Checked before the AppComponent, so if both are missing only RankingModule is reported.
      if (rankingModule == null) {
        throw new IllegalStateException(RankingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call makes an independent component from whatever the builder holds then.
      return new DaggerRankingComponent(this);
    }

    public Builder rankingModule(RankingModule rankingModule) {
      // A null module throws a NullPointerException right away; a repeat call replaces the stored
      // one.
      this.rankingModule = Preconditions.checkNotNull(rankingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
