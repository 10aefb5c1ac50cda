/*
 * Debounces connectivity broadcasts on a static Handler. Each broadcast cancels both pending tasks
 * and posts them again, so a burst of broadcasts yields one network check 1 s after the last
 * broadcast and one reconnect attempt 15 s after it.
 */
package com.taldato.bailingvideo.engine.context.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * 网络状态变化广播监听
 */
public class NetworkReceiver extends BroadcastReceiver {
  private static Handler handler=new Handler();
  static boolean firstAvailable = true;
  public static Runnable reconnectTask=new ReconnectRunnable();

  public static Runnable networkChangeTask=new NetworkChangeRunnable();
  @Override
  public void onReceive(Context context, Intent intent) {
    handler.removeCallbacks(networkChangeTask);
    handler.postDelayed(networkChangeTask,1000);
    handler.removeCallbacks(reconnectTask);
    handler.postDelayed(reconnectTask,15000);
  }
}
