/*
 * Loads tab pages lazily. onCreateView inflates the layout, binds views and runs init, then
 * registers with EventBus. onViewCreated and setUserVisibleHint both call onVisible once the view
 * exists and the page is visible; onVisible runs lazyLoad the first time and refreshLoad
 * afterwards. onDestroyView clears the view flag and unregisters, but the loaded flag survives, so
 * a rebuilt view refreshes instead of loading again.
 */
package com.zalreren.redenvelope.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalreren.redenvelope.entity.BaseMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the tab pages: inflates the layout, binds the views, then calls init(). lazyLoad runs
 * the first time the page is shown to the user, refreshLoad each time it is shown again. While the
 * view exists the fragment receives the EventUtil messages in onEventBase.
 */
public abstract class BaseFragment extends Fragment {

    // The view is built and init() has run.
    private boolean isViewCreated;
    // lazyLoad has run once.
    private boolean isLoaded;

    protected abstract int setLayoutId();

    /**
     * Runs once the view is inflated and bound.
     */
    protected abstract void init();

    protected void lazyLoad() {
    }

    protected void refreshLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        init();
        // Registration comes after init, so events posted during init do not reach this fragment.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // A page outside a ViewPager keeps the default hint (true), so it loads at once.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    /**
     * The ViewPager's adapter tells each page here whether it is the one shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. In that case super only records it, and
        // onViewCreated picks it up later through getUserVisibleHint.
        if (isVisibleToUser && isViewCreated) {
            onVisible();
        }
    }

    private void onVisible() {
        if (!isLoaded) {
            // Set before lazyLoad runs, so a visibility change triggered inside lazyLoad leads to
            // refreshLoad rather than a second lazyLoad.
            isLoaded = true;
            lazyLoad();
        } else {
            refreshLoad();
        }
    }

    /**
     * Every posted message arrives here on the main thread. Subclasses override it and call super
     * first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBase(BaseMessage<String> event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so hint changes while the view is gone do not call into the loads.
        isViewCreated = false;
        EventBus.getDefault().unregister(this);
    }
}
