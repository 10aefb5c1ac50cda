/*
 * Wraps a CountDownLatch as a BlockingTask, so awaitUninterruptibly can block until the count
 * reaches zero.
 */
package com.lanredor;

import java.util.concurrent.CountDownLatch;

final class LatchAwaiter implements ThreadUtils2.BlockingTask {
  final CountDownLatch latch;
  LatchAwaiter(CountDownLatch latch) {
    this.latch = latch;
  }
  @Override
  public void run() throws InterruptedException {
    latch.await();
  }
}
