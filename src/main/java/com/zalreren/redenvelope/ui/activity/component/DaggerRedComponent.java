/*
 * Supplies RedActivity and Red2Activity from one RedPresenter provider. That provider combines an
 * Api obtained through AppComponent with a view from RedModule. Callers must set both dependencies
 * on the Builder before build(). initialize runs once from the constructor, and the component
 * holds only these fixed providers and injectors.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.RedModule;
import com.zalreren.redenvelope.ui.activity.Module.RedModule_ProvideRedViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.RedPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.RedPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;
import com.zalreren.redenvelope.ui.activity.view.Red2Activity;
import com.zalreren.redenvelope.ui.activity.view.Red2Activity_MembersInjector;
import com.zalreren.redenvelope.ui.activity.view.RedActivity;
import com.zalreren.redenvelope.ui.activity.view.RedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedComponent implements RedComponent {
  /**
   * Looks up the Api from AppComponent on each request rather than caching it.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<RedContacts.View> provideRedViewProvider;

  private Provider<RedPresenter> redPresenterProvider;

  private MembersInjector<RedActivity> redActivityMembersInjector;

  private MembersInjector<Red2Activity> red2ActivityMembersInjector;

  private DaggerRedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field value, so the providers must be assigned before
   * the factories that take them. Otherwise null would be passed in.
   */
  private void initialize(final Builder builder) {
    this.getCallapiProvider =
        new Factory<Api>() {
          // A copy taken from the builder at setup, so later changes to the builder leave this
          // component unaffected.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null from getCallapi throws a NullPointerException at the time a presenter is
            // needed.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideRedViewProvider = RedModule_ProvideRedViewFactory.create(builder.redModule);
    this.redPresenterProvider =
        RedPresenter_Factory.create(getCallapiProvider, provideRedViewProvider);
    this.redActivityMembersInjector = RedActivity_MembersInjector.create(redPresenterProvider);
    // Red2Activity uses the same presenter provider as RedActivity.
    this.red2ActivityMembersInjector = Red2Activity_MembersInjector.create(redPresenterProvider);
  }

  @Override
  public void inject(RedActivity activity) {
    redActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Red2Activity activity) {
    red2ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RedModule redModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * RedModule is checked before the AppComponent, so the first missing one is named in the
     * exception.
     */
    public RedComponent build() {
      if (redModule == null) {
        throw new IllegalStateException(RedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedComponent(this);
    }

    public Builder redModule(RedModule redModule) {
      // Throws at once on null, so build() can only find null for a setter that was never called.
      this.redModule = Preconditions.checkNotNull(redModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
