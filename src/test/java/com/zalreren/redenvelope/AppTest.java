/*
 * Abstract Robolectric base. Its @Before resets the backend, sends Rx computation timers to the
 * shared TestScheduler and runs io work on the calling thread. Its @After undoes that Rx routing
 * and drops EventBus's default instance by reflection. Tests that need a user call signedIn before
 * opening a screen.
 */
package com.zalreren.redenvelope;

import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Backend;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Base of the feature tests: a fresh backend stand-in for each test; the app's requests made where they are called
 * (their replies still come through the main looper), so none is left in flight for the next test; the app's
 * interval timers on a clock the test moves; rewarded videos watched to the end; and, since Robolectric keeps a finished test's screens alive, a fresh event bus and ButterKnife's tap
 * switch back on for the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The clock of the app's Rx timers (the feed's poll, the reminder); it moves only by advanceTimeBy. */
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void freshBackend() throws Exception {
        Screens.startBackend();
        Backend.reset();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        TTRewardVideoAd.watchedToEnd = true;
    }

    @After
    public void freshEventBus() throws Exception {
        RxJavaPlugins.reset();
        // With the static nulled, EventBus.getDefault() builds a new bus, so subscribers on an
        // earlier test's live screens get nothing.
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /**
     * Writes a private static field by reflection and throws if no field has that name.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Stores the backend's user as a finished WeChat login would. */
    protected static User signedIn() {
        // Fetches the user synchronously through the api; it needs the backend that freshBackend
        // starts.
        User user = MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody();
        DataUtils.getInstance().setUser(user);
        return user;
    }
}
