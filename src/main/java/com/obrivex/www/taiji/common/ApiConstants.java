package com.obrivex.www.taiji.common;

/**
 * Server address, third-party ids and broadcast actions.
 *
 * <p>The server's base URL is a setting, not a fixed address: it is read once, when this class is
 * loaded, from the system property {@code taiji.server} (for example
 * {@code -Dtaiji.server=http://127.0.0.1:8080/}) and defaults to http://127.0.0.1:8080/ (this
 * machine). A trailing "/" is added when missing, because Retrofit requires it.
 * {@link #BASE_URL} and {@link #baseUrl} are the same value.
 */
public final class ApiConstants {

    /** Used when the {@code taiji.server} property is not set. */
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /** Base URL of the API server, always ending in "/". */
    public static final String BASE_URL = readServer();

    /** Same value as {@link #BASE_URL}. */
    public static final String baseUrl = BASE_URL;

    /** WeChat open-platform app id (placeholder; set the real id for a release build). */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** Same value as {@link #WX_APP_ID}. */
    public static final String wechatAppId = WX_APP_ID;

    /**
     * Local broadcast sent by the event service and received by the main screen to refresh its
     * unread and friend counts.
     */
    public static final String RECEIVER_ACTION = "com.obrivex.www.taiji.action.CHANGE_MAIN";

    /** Same action as {@link #RECEIVER_ACTION}. */
    public static final String changeMainReceiverAction = RECEIVER_ACTION;

    /** Same action as {@link #RECEIVER_ACTION}. */
    public static final String BROADCAST_ACTION = RECEIVER_ACTION;

    private ApiConstants() {
    }

    private static String readServer() {
        String value = null;
        try {
            value = System.getProperty("taiji.server");
        } catch (SecurityException ignored) {
            // fall back to the default
        }
        if (value == null || value.trim().isEmpty()) {
            value = DEFAULT_SERVER;
        }
        value = value.trim();
        return value.endsWith("/") ? value : value + "/";
    }
}
