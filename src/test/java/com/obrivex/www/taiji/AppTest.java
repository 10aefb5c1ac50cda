package com.obrivex.www.taiji;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TaijiServer;

/**
 * Base of the tests: Robolectric creates the app's BaseApp afresh for every test in one class
 * loader, while on a device onCreate runs once per process. What the app keeps once per process
 * is undone after each test: the leak watcher BaseApp installs, the event bus its screens
 * registered on, and ButterKnife's tap guard, which a test that ends right after a tap leaves
 * shut.
 *
 * <p>One stand-in server serves all tests: it is started, on a free port of this machine, before
 * the first test of the JVM, whichever it is, so that the app reads its address settings
 * (taiji.server once per class loader, taiji.oss when the app starts) pointing at it; it keeps what
 * earlier tests wrote.
 *
 * <p>The app's io work, its requests to the server, runs on a counted pool: a test ends when that
 * work has, since an answer that came after the test would reach the next test's setup.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static TaijiServer.Handle server;

    private static final AtomicInteger ioTasks = new AtomicInteger();

    private static final ExecutorService ioPool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    private static final Scheduler countedIo = Schedulers.from(task -> {
        ioTasks.incrementAndGet();
        ioPool.execute(() -> {
            try {
                task.run();
            } finally {
                ioTasks.decrementAndGet();
            }
        });
    });

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = TaijiServer.start(0);
            System.setProperty("taiji.server", server.baseUrl());
            System.setProperty("taiji.oss", server.ossUrl());
        }
    }

    /** Screens left from an earlier test may still lay out; they need the app in place. */
    @Before
    public void createTheApp() {
        RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> countedIo);
    }

    /** Waits, at most 10 s, until the app's io work has ended. */
    protected static void awaitIo() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ioTasks.get() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @After
    public void forgetProcessWideInstalls() throws Exception {
        awaitIo();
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
