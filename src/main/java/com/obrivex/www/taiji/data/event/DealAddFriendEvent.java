package com.obrivex.www.taiji.data.event;

/**
 * Answer to a friend request. agree "-1" rejects; position is the request's row in the list.
 */
public class DealAddFriendEvent {
    private String friendTjd;
    private String agree;
    private int position;

    public DealAddFriendEvent(String friendTjd, String agree, int position) {
        this.friendTjd = friendTjd;
        this.agree = agree;
        this.position = position;
    }

    public String getFriendTjd() {
        return friendTjd;
    }

    public String getAgree() {
        return agree;
    }

    public int getPosition() {
        return position;
    }
}
