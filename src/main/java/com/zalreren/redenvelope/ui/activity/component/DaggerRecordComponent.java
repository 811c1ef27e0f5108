/*
 * Supplies ShareActivity and InviteListActivity with RecordPresenter instances from a single
 * provider. That provider takes an Api from AppComponent and a view from RecordModule. builder()
 * is the only way in, and build() refuses to proceed unless both dependencies were set. initialize
 * runs once from the constructor, linking providers to injectors in dependency order.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.RecordModule;
import com.zalreren.redenvelope.ui.activity.Module.RecordModule_ProvideRecordViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;
import com.zalreren.redenvelope.ui.activity.view.InviteListActivity;
import com.zalreren.redenvelope.ui.activity.view.InviteListActivity_MembersInjector;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecordComponent implements RecordComponent {
  /**
   * Every get() calls getCallapi on the captured AppComponent and checks the result for null.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<RecordContacts.View> provideRecordViewProvider;

  private Provider<RecordPresenter> recordPresenterProvider;

  private MembersInjector<ShareActivity> shareActivityMembersInjector;

  private MembersInjector<InviteListActivity> inviteListActivityMembersInjector;

  private DaggerRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the current value. A
   * provider used before its line ran would be null.
   */
  private void initialize(final Builder builder) {
    this.getCallapiProvider =
        new Factory<Api>() {
          // Captured from the builder when the component is built; later builder calls do not
          // affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api surfaces as a NullPointerException at the moment a presenter is
            // requested.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideRecordViewProvider =
        RecordModule_ProvideRecordViewFactory.create(builder.recordModule);
    this.recordPresenterProvider =
        RecordPresenter_Factory.create(getCallapiProvider, provideRecordViewProvider);
    // Both injectors here share recordPresenterProvider.
    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(recordPresenterProvider);
    this.inviteListActivityMembersInjector =
        InviteListActivity_MembersInjector.create(recordPresenterProvider);
  }

  @Override
  public void inject(ShareActivity activity) {
    shareActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteListActivity activity) {
    inviteListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordModule recordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if RecordModule is missing; otherwise it checks the
     * AppComponent. With both missing, only RecordModule is named.
     */
    public RecordComponent build() {
      if (recordModule == null) {
        throw new IllegalStateException(RecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordComponent(this);
    }

    public Builder recordModule(RecordModule recordModule) {
      // Null is rejected on entry, so a null reaching build() means this setter was never called.
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
