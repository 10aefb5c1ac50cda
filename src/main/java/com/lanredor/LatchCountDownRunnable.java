/*
 * Runnable that counts its latch down once each time it runs, so a thread waiting on that latch
 * resumes once the count reaches zero.
 */
package com.lanredor;

import java.util.concurrent.CountDownLatch;

class LatchCountDownRunnable implements Runnable {
    final SurfaceViewRenderer renderer;
    final CountDownLatch latch;

    LatchCountDownRunnable(SurfaceViewRenderer renderer, CountDownLatch latch) {
        this.renderer = renderer;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
