package com.obrivex.www.taiji.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A friend of the current user, stored locally by FriendDao. In the friend lists an item of type 1
 * is a letter header row and type 0 a friend row; the letter, type and chosen flag are list state
 * only and are not stored.
 */
@DatabaseTable(tableName = "friend")
public class Friend implements MultiItemEntity {

    @DatabaseField(id = true)
    private long tjd;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String headImage;
    /**
     * Remark name given by the current user.
     */
    @DatabaseField
    private String note;
    private String letter;
    private int itemType;
    private boolean choosen;

    public Friend() {
    }

    public long getTjd() {
        return tjd;
    }

    public void setTjd(long tjd) {
        this.tjd = tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }
}
