/*
 * Read-only holder of a tjd, a nick name and a head image, with getters only and no setters.
 */
package com.obrivex.www.taiji.data.model;

public class MatchVideoZanListBean {

    private String tjd;
    private String nickName;
    private String headImage;

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }
}
