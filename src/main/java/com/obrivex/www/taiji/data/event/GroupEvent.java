package com.obrivex.www.taiji.data.event;

/**
 * Posted when the user has left a group (type 0) or dissolved it (type 1).
 */
public class GroupEvent {
    private String groupId;
    private int type;

    public GroupEvent(String groupId, int type) {
        this.groupId = groupId;
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getType() {
        return type;
    }
}
