package com.obrivex.www.taiji.data.event;

/**
 * Posted after a moment has been published, so the moment list reloads. It carries no data.
 */
public class SendFriendCircleEvent {
    public SendFriendCircleEvent() {
    }
}
