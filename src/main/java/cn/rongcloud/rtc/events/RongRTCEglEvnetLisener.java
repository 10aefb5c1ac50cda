package cn.rongcloud.rtc.events;

public interface RongRTCEglEvnetLisener {
    /**
     * egl创建异常回调
     * @param serviceName 报错的方法名
     * @param message 报错信息
     * @param ex Exception
     */
    void onCreateEglFailed(String serviceName,String message, Exception ex);
}
