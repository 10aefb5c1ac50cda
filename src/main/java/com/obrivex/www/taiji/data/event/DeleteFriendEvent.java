package com.obrivex.www.taiji.data.event;

/**
 * Asks to delete the friend with the given tjd.
 */
public class DeleteFriendEvent {
    private long tjd;

    public DeleteFriendEvent(long tjd) {
        this.tjd = tjd;
    }

    public long getTjd() {
        return tjd;
    }
}
