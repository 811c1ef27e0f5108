/*
 * Supplies IncomeListActivity and CouponListActivity with presenters from one IncomeListPresenter
 * provider. That provider is built from an Api read from AppComponent and a view supplied by
 * IncomeListModule. A caller must obtain a Builder, give it both the module and the AppComponent,
 * and call build(). The constructor runs initialize once, and the providers and injectors stay
 * fixed after that.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.IncomeListModule;
import com.zalreren.redenvelope.ui.activity.Module.IncomeListModule_ProvideIncomeListViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.IncomeListPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.IncomeListPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.IncomeListContacts;
import com.zalreren.redenvelope.ui.activity.view.CouponListActivity;
import com.zalreren.redenvelope.ui.activity.view.CouponListActivity_MembersInjector;
import com.zalreren.redenvelope.ui.activity.view.IncomeListActivity;
import com.zalreren.redenvelope.ui.activity.view.IncomeListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIncomeListComponent implements IncomeListComponent {
  /**
   * Defers to AppComponent.getCallapi on every request and fails on a null result.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<IncomeListContacts.View> provideIncomeListViewProvider;

  private Provider<IncomeListPresenter> incomeListPresenterProvider;

  private MembersInjector<IncomeListActivity> incomeListActivityMembersInjector;

  private MembersInjector<CouponListActivity> couponListActivityMembersInjector;

  private DaggerIncomeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the field as it stands at that moment, so the statements must stay in
   * dependency order. The Api and view providers come before the presenter provider, which comes
   * before both injectors. Swapping them would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent the builder had during initialize. Builder changes made after
          // build() do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideIncomeListViewProvider =
        IncomeListModule_ProvideIncomeListViewFactory.create(builder.incomeListModule);
    this.incomeListPresenterProvider =
        IncomeListPresenter_Factory.create(getCallapiProvider, provideIncomeListViewProvider);
    this.incomeListActivityMembersInjector =
        IncomeListActivity_MembersInjector.create(incomeListPresenterProvider);
    // CouponListActivity draws on the same presenter provider as IncomeListActivity, not on a
    // separate one.
    this.couponListActivityMembersInjector =
        CouponListActivity_MembersInjector.create(incomeListPresenterProvider);
  }

  @Override
  public void inject(IncomeListActivity activity) {
    incomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponListActivity activity) {
    couponListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IncomeListModule incomeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The module is checked before the AppComponent, so the first
     * missing one decides the IllegalStateException message.
     */
    public IncomeListComponent build() {
      if (incomeListModule == null) {
        throw new IllegalStateException(IncomeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomeListComponent(this);
    }

    public Builder incomeListModule(IncomeListModule incomeListModule) {
      // A null argument throws here rather than being stored for build() to report later.
      this.incomeListModule = Preconditions.checkNotNull(incomeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
