/*
 * Declares the callbacks through which signaling reports connection state, session descriptions,
 * ICE candidates, closes, and peer, media, timed and session events. Several callbacks declare
 * throws Exception, so an implementation may let a failure reach whoever invokes it; the others
 * must handle their errors themselves.
 */
package com.taldato.bailingvideo.engine.signal;

import com.lanredor.IceCandidate2;
import com.lanredor.SessionDescription2;

public interface SignalListener {

  public void onConnectionState(int code);

  public void onSessionClosed(long userLoginId,int reason);

  public void onMessage(String msg);

  public void onCandidate(String userId, IceCandidate2 iceCandidate) throws Exception;

  public void onSessionDescription(String userId, SessionDescription2 sessionDescription) throws Exception;

  public void onClose(String userId);

  public void onCloseTimed(String jsonString, long timed) throws Exception;

  public void onStart(String protocolUserId, long local_id);

  public void onStop(String protocolUserId, long local_id);

  public void onSessionClose(String protocolSessionId, SessionDescription2 sessionDescription) throws Exception;


  public void onError(int errorCode, String description);

  public void onPeerEvent(String userId, String type,long timed) ;

  public void onPeerEventRange(String jsonString, String type, long from, long to) ;

  /**
   * Unlike onPeerEventDetail, this variant may throw, and it carries an int code where the detail
   * variant carries a long type.
   */
  public void onPeerEventCode(String protocolUserId, String protocolSessionId, long from, long to, int code) throws Exception;
  
  public void onPeerEventDetail(String protocolUserId, String protocolSessionId, long type, long from, long to);

  public void onMediaEvent(long from, String type, long local_id, int events);

  public void onTimedEvent(String jsonString, long timed);

  public void onTimedEventRange(String jsonString, long from, long to);

  public void onSessionEvent(long userLoginId, int events);
}
