/*
 * Reads signaling JSON back into engine values. parseCandidate builds an IceCandidate2 from the
 * string fields id and candidate and the integer label, and returns null on any parse failure
 * without logging. parseSdp returns the sdp field, or an empty string after printing the error.
 */
package com.taldato.bailingvideo.engine.signal;

import com.lanredor.IceCandidate2;

import org.json.JSONObject;

public class SignalJsonParser {

  public static IceCandidate2 parseCandidate(String jsonString) {
    IceCandidate2 candidate = null;
    try {
      JSONObject jsonObject = new JSONObject(jsonString);
      candidate = new IceCandidate2(
              jsonObject.getString("id"),
              jsonObject.getInt("label"),
              jsonObject.getString("candidate"));
    } catch (Exception e) {
    	
    }
    return candidate;
  }

  public static String parseSdp(String jsonString) {
    String sdpValue = "";
    try {
      JSONObject jsonObject = new JSONObject(jsonString);
      sdpValue = jsonObject.getString("sdp");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return sdpValue;
  }

}
