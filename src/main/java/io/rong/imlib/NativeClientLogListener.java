/*
 * Receives real-time log events and log-control commands from the native layer. OnLogGenerated
 * turns selected error codes into real-time FwLog records, each carrying code, method, native
 * code, session id and sequence id; other codes only reach the debug log. OnLogUpload reads a JSON
 * object whose keys can change the RLog level or start a log upload.
 */
package io.rong.imlib;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.common.fwlog.IRealTimeLogListener;
import io.rong.common.fwlog.RealTimeLogInfo;

import java.util.Map;
import java.util.Set;

class NativeClientLogListener implements IRealTimeLogListener {

    final NativeClient nativeClient;
    NativeClientLogListener(NativeClient nativeClient) {
        this.nativeClient = nativeClient;
    }

    @Override
    public void OnLogGenerated(RealTimeLogInfo data) {
        RLog.d("NativeClient", "OnLogGenerated = " + data);
        int code = data.getCode();
        int nativeCode = data.getNativeCode();
        int seqId = data.getSeqId();
        String sessionId = data.getSessionId();
        String method = data.getMethod();
        data.getType();
        data.getTag();
        // Codes 30008 and 31000 share the P-rtcon-E tag, 30010 uses P-rttcp-E, and 30003 uses
        // P-rtmsg-E with 128 instead of 16 as second argument; any other code writes no record.
        switch (code){
            case 30008:
                //P-rtcon-E code|method|nativeCode|sessionId|seq_id
                FwLog.rtWrite(2, 16, "P-rtcon-E", "code|method|nativeCode|sessionId|seq_id", code, method, nativeCode, sessionId, seqId);
                break;
            case 31000:
                //P-rtcon-E code|method|nativeCode|sessionId|seq_id
                FwLog.rtWrite(2, 16, "P-rtcon-E", "code|method|nativeCode|sessionId|seq_id", code, method, nativeCode, sessionId, seqId);
                break;
            case 30010:
                //P-rttcp-E code|method|nativeCode|sessionId|seq_id
                FwLog.rtWrite(2, 16, "P-rttcp-E", "code|method|nativeCode|sessionId|seq_id", code, method, nativeCode, sessionId, seqId);
                break;
            case 30003:
                //P-rtmsg-E code|method|nativeCode|sessionId|seq_id
                FwLog.rtWrite(2, 128, "P-rtmsg-E", "code|method|nativeCode|sessionId|seq_id", code, method, nativeCode, sessionId, seqId);
                break;
            default:
                break;
        }

    }

    @Override
    public void OnLogUpload(String json) {
        try {
            // Text that is not JSON, or whose root is not an object, throws into the catch below,
            // where it is logged with the raw input and otherwise ignored.
            JsonObject o = new JsonParser().parse(json).getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> es = o.entrySet();
            for (Map.Entry<String, JsonElement> entry : es) {
                String key = entry.getKey();

                if (key.equals("level")) {
                    int level = entry.getValue().getAsInt();
                    // Levels outside 0 to 6 are ignored: {"level":3} sets level 3, while
                    // {"level":9} changes nothing.
                    if(level >= 0 && level <= 6){
                        RLog.setLogLevel(level, false);
                    }
                } else if (key.equals("upload")) {
                    // The value under "upload" is not read; the key's presence alone starts an
                    // upload, and other keys are skipped.
                    RLog.uploadRLog(false);
                }
            }
        } catch (Exception e) {
            RLog.e("OnLogUpload", "json error:" + json, e);
        }
    }
}
