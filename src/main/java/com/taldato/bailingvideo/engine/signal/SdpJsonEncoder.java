/*
 * Builds JSON text holding a type field, which is the enum constant name in lowercase, and an sdp
 * field, which holds the given string; any failure yields an empty string.
 */
package com.taldato.bailingvideo.engine.signal;

import com.lanredor.SessionDescription2;

import org.json.JSONObject;

public class SdpJsonEncoder {

  public static String toJson(String id, SessionDescription2.SdpType type) {
    try {
      JSONObject json = new JSONObject();
      json.put("type", type.name().toLowerCase());
      json.put("sdp", id);


      return json.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

}
