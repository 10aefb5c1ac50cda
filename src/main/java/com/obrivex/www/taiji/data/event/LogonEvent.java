package com.obrivex.www.taiji.data.event;

/**
 * Posted when the account has been logged in on another device or the token is no longer valid.
 * It carries no data.
 */
public class LogonEvent {
    public LogonEvent() {
    }
}
