package com.obrivex.www.taiji.data.model;

/**
 * A review invitation sent to a coach.
 */
public class CoachInvitedBean {

    private String inviteId;
    private String parentId;
    /**
     * Kind of the reviewed item: "topic" or "video".
     */
    private String type;
    /**
     * Review state; "0" is not yet reviewed and "3" is completed.
     */
    private String state;
    private String image;
    private String content;
    /**
     * Creation time in seconds, as a numeric string.
     */
    private String createTime;
    private String nickname;

    public String getInviteId() {
        return inviteId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNickname() {
        return nickname;
    }
}
