/*
 * Read-only profile header of one user: background and head images, nick name, sign, and that
 * user's moments as CircleMomentDetail items.
 */
package com.obrivex.www.taiji.data.model;

import java.util.List;

public class OneAboutBean {

    private String bgImg;
    private String headImg;
    private String nickName;
    private String sign;
    /**
     * The getter hands out this list itself, not a copy.
     */
    private List<CircleMomentDetail> topicVoList;

    public String getBgImg() {
        return bgImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSign() {
        return sign;
    }

    public List<CircleMomentDetail> getTopicVoList() {
        return topicVoList;
    }
}
