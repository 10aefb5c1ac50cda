/*
 * One entry with tjd, nick name, note and creation time; all four fields have setters.
 */
package com.obrivex.www.taiji.data.model;

public class TopicZanPoList {

    private String tjd;
    private String nickName;
    private String note;
    /**
     * Has a setter but no getter, so nothing can read it back through this class.
     */
    private String createTime;

    public String getTjd() {
        return tjd;
    }

    public void setTjd(String tjd) {
        this.tjd = tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
