package com.obrivex.www.taiji.data.event;

/**
 * Change in the moments list. Type 1 means the list should be reloaded.
 */
public class FriendCircleEvent {
    private int type;

    public FriendCircleEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
