/*
 * Runs 15 s after the last connectivity broadcast and, if an active network is available, asks the
 * reporter's SnifferManager to connect. SnifferManager.connect itself does nothing when the signal
 * connection is already up or no host is set. Exceptions are caught and printed, so a missing
 * context or service ends the run quietly.
 */
package com.taldato.bailingvideo.engine.context.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldato.bailingvideo.engine.context.EngineContext;
import com.taldato.bailingvideo.engine.signal.SnifferManager;

final class ReconnectRunnable implements Runnable {
  @Override
  public void run() {
    try {
      Context context = EngineContext.getInstance().appContext;

      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo _networkInfo = cm.getActiveNetworkInfo();
      NetworkInfo wifiSta = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileSta = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      boolean _isconnected = (wifiSta != null && wifiSta.getState() == NetworkInfo.State.CONNECTED)
              || (mobileSta != null && mobileSta.getState() == NetworkInfo.State.CONNECTED);

      // An absent or unavailable active network skips the attempt; the next broadcast schedules it
      // again.
      if (_networkInfo!= null && _networkInfo.isAvailable()) {
        SnifferManager snifferManager= EngineContext.getInstance().getReporter();
        if (snifferManager!=null){
          snifferManager.connect();

        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
