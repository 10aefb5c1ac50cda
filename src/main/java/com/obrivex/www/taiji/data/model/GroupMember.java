/*
 * Parcelable group member whose only constructor reads from a Parcel. The constructor reads tjd,
 * nickName, card and headImage in the exact order writeToParcel writes them. Changing one side
 * without the other shifts every later field.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMember implements Parcelable {

    public static final Creator<GroupMember> CREATOR = new GroupMemberCreator();

    private String tjd;
    private String nickName;
    /**
     * Nickname inside the group; null when none was set.
     */
    private String card;
    private String headImage;

    protected GroupMember(Parcel in) {
        this.tjd = in.readString();
        this.nickName = in.readString();
        // Parcel's string methods carry null, so a member with no card still gets null after
        // unparceling.
        this.card = in.readString();
        this.headImage = in.readString();
    }

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCard() {
        return card;
    }

    public String getHeadImage() {
        return headImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tjd);
        dest.writeString(this.nickName);
        dest.writeString(this.card);
        dest.writeString(this.headImage);
    }
}
