package cn.rongcloud.rtc.events;

import cn.rongcloud.rtc.engine.report.StatusReport;

import java.util.HashMap;

public interface RongRTCStatusReportListener {
    /**
     * RTC connection stats
     * @param status
     */
    void onConnectionStats(StatusReport status);

    /**
     * HashMap<String, String> 	 用户与音量大小的hashmap
     */
    void onAudioReceivedLevel(HashMap<String, String> map);

    /**
     * String 	  音量大小
     */
    void onAudioInputLevel(String s);
}
