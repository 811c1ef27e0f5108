/*
 * Supplies ExtractRecordActivity and QuestionActivity with presenters: an Api taken from
 * AppComponent and a view from ExtractModule feed one ExtractPresenter provider, which both
 * activity injectors share. Callers go through builder(), set the module and the AppComponent,
 * then call build(). The constructor runs initialize once, and the fields do not change
 * afterwards.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.ExtractModule;
import com.zalreren.redenvelope.ui.activity.Module.ExtractModule_ProvideExtractViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.ExtractPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.ExtractPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.ExtractContacts;
import com.zalreren.redenvelope.ui.activity.view.ExtractRecordActivity;
import com.zalreren.redenvelope.ui.activity.view.ExtractRecordActivity_MembersInjector;
import com.zalreren.redenvelope.ui.activity.view.QuestionActivity;
import com.zalreren.redenvelope.ui.activity.view.QuestionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExtractComponent implements ExtractComponent {
  /**
   * Asks the AppComponent for the Api again on each get() call, not once at setup.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<ExtractContacts.View> provideExtractViewProvider;

  private Provider<ExtractPresenter> extractPresenterProvider;

  private MembersInjector<ExtractRecordActivity> extractRecordActivityMembersInjector;

  private MembersInjector<QuestionActivity> questionActivityMembersInjector;

  private DaggerExtractComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call gets the field's current value. Moving a line above
   * the provider it takes would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.getCallapiProvider =
        new Factory<Api>() {
          // Copied from the builder at setup, so calling appComponent again on the same builder
          // later leaves this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // If getCallapi returns null, it fails here with a NullPointerException when a
            // presenter is requested, not when build() runs.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideExtractViewProvider =
        ExtractModule_ProvideExtractViewFactory.create(builder.extractModule);
    this.extractPresenterProvider =
        ExtractPresenter_Factory.create(getCallapiProvider, provideExtractViewProvider);
    this.extractRecordActivityMembersInjector =
        ExtractRecordActivity_MembersInjector.create(extractPresenterProvider);
    // Uses the same presenter provider as the ExtractRecordActivity injector.
    this.questionActivityMembersInjector =
        QuestionActivity_MembersInjector.create(extractPresenterProvider);
  }

  @Override
  public void inject(ExtractRecordActivity activity) {
    extractRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuestionActivity activity) {
    questionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExtractModule extractModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither value set the exception message names
     * ExtractModule.
     */
    public ExtractComponent build() {
      if (extractModule == null) {
        throw new IllegalStateException(ExtractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExtractComponent(this);
    }

    public Builder extractModule(ExtractModule extractModule) {
      // Rejects null straight away with a NullPointerException, so build() sees null only for a
      // setter that was never called.
      this.extractModule = Preconditions.checkNotNull(extractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
