/*
 * Checks connectivity once a burst of network broadcasts has settled, then either asks the event
 * sink to reconnect or reports that the network is lost. NetworkReceiver.firstAvailable is shared
 * with the receiver. The first available result only clears that flag, so the initial broadcast
 * does not trigger a reconnect; later available results may reconnect. Any exception, including
 * one from a missing event sink or session, is caught and printed.
 */
package com.taldato.bailingvideo.engine.context.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldato.bailingvideo.engine.context.EngineContext;
import com.taldato.bailingvideo.engine.core.connection.SignalConnection;
import com.taldato.bailingvideo.engine.core.util.Log2;

/**
 *  网络状态变化runnable
 */
 final class NetworkChangeRunnable implements Runnable {
  @Override
  public void run() {
    try {
      Context context = EngineContext.getInstance().appContext;

      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo _networkInfo = cm.getActiveNetworkInfo();
      NetworkInfo wifiSta = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileSta = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      // True when either the Wi-Fi or the mobile network reports CONNECTED, whichever of them is
      // the active network.
      boolean _isconnected = (wifiSta != null && wifiSta.getState() == NetworkInfo.State.CONNECTED)
              || (mobileSta != null && mobileSta.getState() == NetworkInfo.State.CONNECTED);
      SignalConnection impl = EngineContext.getInstance().getEventSink().session;
      if (_networkInfo != null && _networkInfo.isAvailable()) {
        if (!NetworkReceiver.firstAvailable) {
          if (impl != null && (impl.isReconnectNeeded() || _isconnected)) {
            Log2.warn("网络重新可用！！！！！");
            if (EngineContext.getInstance().getEventSink() != null && EngineContext.getInstance().getAudioVideoClient() != null
                    && EngineContext.getInstance().getAudioVideoClient().isActive()) {
              EngineContext.getInstance().getEventSink().reconnect();

            }
          }
          Log2.debug("Net work Reveived......Available");
        }
        NetworkReceiver.firstAvailable = false;
      } else {
        EngineContext.getInstance().getEventSink().onNetworkLost();
      }
    } catch (Exception e) {

      e.printStackTrace();
    }
  }
}
