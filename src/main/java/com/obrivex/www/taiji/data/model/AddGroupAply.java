package com.obrivex.www.taiji.data.model;

/**
 * One request to join a group, as listed by the group notice call.
 */
public class AddGroupAply {

    private String headImage;
    private String groupId;
    private String tjd;
    /**
     * Operation state as text; the apply screen parses it as an int, so it must hold an integer
     * string.
     */
    private String operation;
    private String applyTime;

    public String getHeadImage() {
        return headImage;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTjd() {
        return tjd;
    }

    public String getOperation() {
        return operation;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
