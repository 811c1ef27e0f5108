/*
 * Sets CashOutFragment's Presenter field to whatever the LauncherPresenter provider returns,
 * calling get() on every injection. create and the constructor both just store the provider.
 * injectPresenter performs the same single assignment without the null check.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import com.zalreren.redenvelope.ui.activity.Presenter.LauncherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
    private final Provider<LauncherPresenter> presenterProvider;

    public CashOutFragment_MembersInjector(
            Provider<LauncherPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CashOutFragment> create(
            Provider<LauncherPresenter> presenterProvider) {
        return new CashOutFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CashOutFragment instance) {
        // Rejects a null fragment with NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.Presenter = presenterProvider.get();
    }

    public static void injectPresenter(CashOutFragment instance, Provider<LauncherPresenter> presenterProvider) {
        instance.Presenter = presenterProvider.get();
    }
}
