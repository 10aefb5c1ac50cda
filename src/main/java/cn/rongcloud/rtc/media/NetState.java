package cn.rongcloud.rtc.media;

public enum NetState {
    NONE, // 网络不可用
    WIFI, // WIFI
    MOBILE; // 数据网络
}
