/*
 * itemType picks the row kind, and TYPE_FRIEND and TYPE_TIME name its two values. The adapter
 * library reads it through getItemType after code sets it with setItemType. tjd, headImage, agree,
 * groupId, addTime and itemType have setters, so a row can be changed in place after it is
 * received, for example when agree moves from 0 to 1 or -1.
 */
package com.obrivex.www.taiji.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A friend request, or a group join request mapped onto the same row type.
 */
public class FriendAddApply implements MultiItemEntity {

    public static final int TYPE_FRIEND = 0;
    public static final int TYPE_TIME = 1;

    private String tjd;
    private String nickName;
    private String headImage;
    private String remark;
    /**
     * -1 refused, 0 pending, 1 added.
     */
    private int agree;
    private String groupId;
    private String addTime;
    /**
     * Defaults to 0, which equals TYPE_FRIEND, until setItemType is called.
     */
    private int itemType;

    public String getTjd() {
        return tjd;
    }

    public void setTjd(String tjd) {
        this.tjd = tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getRemark() {
        return remark;
    }

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
