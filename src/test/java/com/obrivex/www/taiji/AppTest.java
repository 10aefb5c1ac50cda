package com.obrivex.www.taiji;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: Robolectric creates the app's BaseApp afresh for every test in one class
 * loader, while on a device onCreate runs once per process. What BaseApp.onCreate installs once
 * per process is undone after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void forgetProcessWideInstalls() throws Exception {
        Field refWatcher = Class.forName("com.squareup.leakcanary.internal.LeakCanaryInternals")
                .getDeclaredField("installedRefWatcher");
        refWatcher.setAccessible(true);
        refWatcher.set(null, null);
    }
}
