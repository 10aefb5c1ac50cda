/*
 * Thread helpers. assertMainThread throws IllegalStateException on any thread other than the main
 * looper's. awaitUninterruptibly reruns a blocking task after each interrupt until it returns
 * normally, then sets the interrupt flag again if any interrupt occurred.
 */
package com.lanredor;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class ThreadUtils2 {

  public static void assertMainThread() {
    Thread main = Looper.getMainLooper().getThread();
    if (Thread.currentThread() != main) {
      throw new IllegalStateException("Not on main thread!");
    }
  }

  /** 可能被中断的阻塞任务。 */
  public interface BlockingTask { void run() throws InterruptedException; }

  /** 反复执行BlockingTask，直到它不再抛出InterruptedException。 */
  public static void awaitUninterruptibly(BlockingTask blockingTask) {
    boolean wasInterrupted = false;
    while (true) {
      try {
        // After an interrupt the task runs again from the start. Only a normal return or a
        // non-interrupt exception leaves the loop.
        blockingTask.run();
        break;
      } catch (InterruptedException e) {
        // 记录我们被打断的事实并重试。
        wasInterrupted = true;
      }
    }
    if (wasInterrupted) {
      // 恢复中断状态，以便调用方得知。
      Thread.currentThread().interrupt();
    }
  }

  /** 等待latch计数归零，忽略中断。 */
  public static void awaitUninterruptibly(CountDownLatch latch) {
    awaitUninterruptibly(new LatchAwaiter(latch));
  }
}
