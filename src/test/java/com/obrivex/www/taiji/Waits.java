package com.obrivex.www.taiji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Lets the app's background requests to the stand-in server finish: runs the main looper, moving
 * its clock on by 100 ms a turn, until the condition holds (at most 30 s of real time). The
 * condition is read under the stand-in server's lock, as its handlers change its state under it.
 */
public final class Waits {

    private Waits() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        Object lock = AppTest.server != null ? AppTest.server.state : new Object();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            synchronized (lock) {
                if (condition.call()) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 30 s");
    }
}
