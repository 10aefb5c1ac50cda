/*
 * Recognises the token-expired error code: invalid posts a LogonEvent to the default EventBus on a
 * match, while isInvalid only reports the match.
 */
package com.obrivex.www.taiji.data.api;

import com.obrivex.www.taiji.data.event.LogonEvent;

import org.greenrobot.eventbus.EventBus;

public class HttpCode {
    public final static String TOKEN_LOST = "202032";//Token失效

    /**
     * A null code throws NullPointerException, since equals is called on it.
     */
    public static void invalid(String error_code) {
        if (error_code.equals(TOKEN_LOST)) {
            EventBus.getDefault().post(new LogonEvent());
        }
    }

    public static boolean isInvalid(String error_code) {
        if (error_code.equals(TOKEN_LOST)) {
            return true;
        }
        return false;
    }
}
