package com.zalreren.redenvelope;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Backend;

/**
 * Base of the job tests: a fresh backend stand-in for each test, and a fresh event bus after it (Robolectric
 * keeps the screens of a finished test alive, and they would still hear the next test's events).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void freshBackend() {
        Screens.startBackend();
        Backend.reset();
    }

    @After
    public void freshEventBus() throws Exception {
        // Lets ButterKnife's click debounce re-enable clicks before Robolectric drops the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Stores the backend's user as a finished WeChat login would. */
    protected static User signedIn() {
        User user = MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody();
        DataUtils.getInstance().setUser(user);
        return user;
    }
}
