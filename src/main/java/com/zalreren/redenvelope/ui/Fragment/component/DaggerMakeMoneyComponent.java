/*
 * Builder takes a MakeMoneyModule and the AppComponent, and build checks both before constructing
 * the component. initialize links four providers: the Api from AppComponent, the view from the
 * module, a presenter made from those two, and a members injector that gives that presenter to the
 * fragment. inject runs the injector on a MakeMoneyFragment. None of these providers is wrapped in
 * DoubleCheck here. The Api is still one instance, because AppComponent's getCallapi returns its
 * shared one.
 */
package com.zalreren.redenvelope.ui.Fragment.component;

import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.retrofit.AppComponent;
import com.zalreren.redenvelope.ui.Fragment.Module.MakeMoneyModule;
import com.zalreren.redenvelope.ui.Fragment.Module.MakeMoneyModule_ProvideMakeMoneyViewFactory;
import com.zalreren.redenvelope.ui.Fragment.Presenter.MakeMoneyPresenter;
import com.zalreren.redenvelope.ui.Fragment.Presenter.MakeMoneyPresenter_Factory;
import com.zalreren.redenvelope.ui.Fragment.contacts.MakeMoneyContacts;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MakeMoneyPresenter to MakeMoneyFragment, from the app-wide Api and the module's view.
 */
public final class DaggerMakeMoneyComponent implements MakeMoneyComponent {
    private Provider<Api> getCallapiProvider;

    private Provider<MakeMoneyContacts.View> provideMakeMoneyViewProvider;

    private Provider<MakeMoneyPresenter> makeMoneyPresenterProvider;

    private MembersInjector<MakeMoneyFragment> makeMoneyFragmentMembersInjector;

    private DaggerMakeMoneyComponent(Builder builder) {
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
        // This adapts AppComponent.getCallapi to a Provider, so the presenter factory can take the
        // Api like any other dependency. Each get calls getCallapi again.
        this.getCallapiProvider =
                new Factory<Api>() {
                    // Holds the AppComponent that was set on the builder when this provider was
                    // created.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Api get() {
                        // The check turns a null from AppComponent into an immediate
                        // NullPointerException carrying this message, rather than a later failure
                        // inside the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.getCallapi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.provideMakeMoneyViewProvider =
                MakeMoneyModule_ProvideMakeMoneyViewFactory.create(builder.makeMoneyModule);
        this.makeMoneyPresenterProvider =
                MakeMoneyPresenter_Factory.create(getCallapiProvider, provideMakeMoneyViewProvider);
        this.makeMoneyFragmentMembersInjector =
                MakeMoneyFragment_MembersInjector.create(makeMoneyPresenterProvider);
    }

    @Override
    public void inject(MakeMoneyFragment fragment) {
        // This fills the fragment's injected members from makeMoneyPresenterProvider, and calling
        // it again sets them afresh.
        makeMoneyFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MakeMoneyModule makeMoneyModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both inputs are mandatory; whichever is unset is named in the IllegalStateException.
         */
        public MakeMoneyComponent build() {
            // The module is checked first. For example, builder().appComponent(app).build() with
            // no module throws naming MakeMoneyModule.
            if (makeMoneyModule == null) {
                throw new IllegalStateException(MakeMoneyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMakeMoneyComponent(this);
        }

        public Builder makeMoneyModule(MakeMoneyModule makeMoneyModule) {
            // checkNotNull throws at once on a null argument, so a null never reaches the checks
            // in build.
            this.makeMoneyModule = Preconditions.checkNotNull(makeMoneyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
