/*
 * Checks HttpCode's token-loss handling: invalid posts a LogonEvent on the default EventBus for
 * TOKEN_LOST but not for another code, and isInvalid accepts one code and rejects another.
 */
package com.obrivex.www.taiji.data.api;

import com.obrivex.www.taiji.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrivex.www.taiji.data.event.LogonEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class HttpCodeTest extends AppTest {

    /**
     * Counted by onLogon, which EventBus calls for each posted LogonEvent while this object is
     * registered.
     */
    private int logons;

    @Subscribe
    public void onLogon(LogonEvent event) {
        logons++;
    }

    @Test
    public void lostTokenPostsLogonToTheAppsEventBus() {
        EventBus.getDefault().register(this);
        try {
            HttpCode.invalid("100");
            assertEquals(0, logons);
            HttpCode.invalid(HttpCode.TOKEN_LOST);
            assertEquals(1, logons);
        } finally {
            // Unregistering in finally keeps this object off the shared default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
        assertTrue(HttpCode.isInvalid("202032"));
        assertFalse(HttpCode.isInvalid("0"));
    }
}
