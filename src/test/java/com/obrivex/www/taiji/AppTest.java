package com.obrivex.www.taiji;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests: Robolectric creates the app's BaseApp afresh for every test in one class
 * loader, while on a device onCreate runs once per process. What the app keeps once per process
 * is undone after each test: the leak watcher BaseApp installs, the event bus its screens
 * registered on, and ButterKnife's tap guard, which a test that ends right after a tap leaves
 * shut.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Screens left from an earlier test may still lay out; they need the app in place. */
    @Before
    public void createTheApp() {
        RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetProcessWideInstalls() throws Exception {
        Field refWatcher = Class.forName("com.squareup.leakcanary.internal.LeakCanaryInternals")
                .getDeclaredField("installedRefWatcher");
        refWatcher.setAccessible(true);
        refWatcher.set(null, null);
        Field bus = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        tapGuard.set(null, true);
    }
}
