/*
 * Wires WXEntryActivity's presenter from a WechatModule and an AppComponent that are set on the
 * nested Builder. build refuses a missing input, and the private constructor then runs initialize.
 * initialize builds the Api provider from the AppComponent, the view provider from the module, and
 * the presenter provider from both, in that order. It then builds the activity's members injector
 * over the presenter provider, which inject uses.
 */
package com.zalreren.redenvelope.ui.activity.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.activity.Module.WechatModule;
import com.zalreren.redenvelope.ui.activity.Module.WechatModule_ProvideWechatViewFactory;
import com.zalreren.redenvelope.ui.activity.Presenter.WechatPresenter;
import com.zalreren.redenvelope.ui.activity.Presenter.WechatPresenter_Factory;
import com.zalreren.redenvelope.ui.activity.contacts.WechatContacts;
import com.zalreren.redenvelope.wxapi.WXEntryActivity;
import com.zalreren.redenvelope.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WechatPresenter to WXEntryActivity, from the app-wide Api and the module's view.
 */
public final class DaggerWechatComponent implements WechatComponent {
  /**
   * Calls appComponent.getCallapi on every get; nothing is stored.
   */
  private Provider<Api> getCallapiProvider;

  private Provider<WechatContacts.View> provideWechatViewProvider;

  /**
   * No caching wrapper here, so this component keeps no presenter between get calls.
   */
  private Provider<WechatPresenter> wechatPresenterProvider;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  /**
   * Created only by Builder.build, after both inputs pass its checks.
   */
  private DaggerWechatComponent(Builder builder) {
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
    // Copies the builder's AppComponent now; later builder changes leave this component untouched.
    this.getCallapiProvider =
        new Factory<Api>() {
          // Holds the AppComponent that was set on the builder when this provider was created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null from getCallapi throws a NullPointerException with this message instead of
            // passing null on.
            return Preconditions.checkNotNull(
                appComponent.getCallapi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The factory keeps the module reference read from the builder at this point.
    this.provideWechatViewProvider =
        WechatModule_ProvideWechatViewFactory.create(builder.wechatModule);
    this.wechatPresenterProvider =
        WechatPresenter_Factory.create(getCallapiProvider, provideWechatViewProvider);
    this.wXEntryActivityMembersInjector =
        WXEntryActivity_MembersInjector.create(wechatPresenterProvider);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    // Fills the activity's members from wechatPresenterProvider.
    wXEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WechatModule wechatModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
     */
    public WechatComponent build() {
      // The module is checked first, so only WechatModule is named when both are missing.
      if (wechatModule == null) {
        throw new IllegalStateException(WechatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build creates a fresh component from the builder's current fields.
      return new DaggerWechatComponent(this);
    }

    public Builder wechatModule(WechatModule wechatModule) {
      // Null throws a NullPointerException immediately; a second call overwrites the module.
      this.wechatModule = Preconditions.checkNotNull(wechatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
