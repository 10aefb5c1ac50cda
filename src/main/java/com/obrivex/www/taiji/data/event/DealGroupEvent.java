package com.obrivex.www.taiji.data.event;

/**
 * Answer to a request to join a group. agree "-1" rejects; position is the request's row in the
 * list.
 */
public class DealGroupEvent {
    private String friendTjd;
    private String groupId;
    private String agree;
    private int position;

    public DealGroupEvent(String friendTjd, String groupId, String agree, int position) {
        this.friendTjd = friendTjd;
        this.groupId = groupId;
        this.agree = agree;
        this.position = position;
    }

    public String getFriendTjd() {
        return friendTjd;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getAgree() {
        return agree;
    }

    public int getPosition() {
        return position;
    }
}
