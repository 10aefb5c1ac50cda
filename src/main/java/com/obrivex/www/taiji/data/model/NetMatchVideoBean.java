/*
 * Describes one entry video of a match: its author, media links, an average, a grade, counters for
 * plays, zan, comments and shares, and three boolean flags. Only zan, comment, score and flag have
 * setters, so just those change in place; the rest keep their loaded values. To pass between
 * components it is flattened into a Parcel: writeToParcel writes nine strings, five ints and three
 * bytes. The protected constructor, reached via CREATOR, reads them back in exactly that order.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NetMatchVideoBean implements Parcelable {

    /**
     * Parcel looks up this static CREATOR field to rebuild instances; it hands the parcel to the
     * protected constructor.
     */
    public static final Creator<NetMatchVideoBean> CREATOR = new NetMatchVideoBeanCreator();

    private String entryId;
    private String matchId;
    private String title;
    private String content;
    private String name;
    private String headImage;
    private String cover;
    private String video;
    /**
     * The average is kept as a string, so any arithmetic on it needs parsing first.
     */
    private String avg;
    private int grade;
    private int playNum;
    private int zan;
    private int comment;
    private int share;
    private boolean raters;
    private boolean score;
    private boolean flag;

    public NetMatchVideoBean() {
    }

    public String getEntryId() {
        return entryId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo() {
        return video;
    }

    public String getAvg() {
        return avg;
    }

    public int getGrade() {
        return grade;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getZan() {
        return zan;
    }

    /**
     * Overwrites the count outright; any increment is computed by the caller, e.g. setZan(getZan()
     * + 1) turns 4 into 5.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getComment() {
        return comment;
    }

    /**
     * Like setZan, stores the given total as is, with no bounds check.
     */
    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getShare() {
        return share;
    }

    public boolean isRaters() {
        return raters;
    }

    public boolean isScore() {
        return score;
    }

    public void setScore(boolean score) {
        this.score = score;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel's layout. A new field must be written and read at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.entryId);
        dest.writeString(this.matchId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.name);
        dest.writeString(this.headImage);
        dest.writeString(this.cover);
        dest.writeString(this.video);
        dest.writeString(this.avg);
        dest.writeInt(this.grade);
        dest.writeInt(this.playNum);
        dest.writeInt(this.zan);
        dest.writeInt(this.comment);
        dest.writeInt(this.share);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.raters ? (byte) 1 : (byte) 0);
        dest.writeByte(this.score ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel wrote. One read out of place shifts every later value
     * into the wrong field.
     */
    protected NetMatchVideoBean(Parcel in) {
        this.entryId = in.readString();
        this.matchId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.name = in.readString();
        this.headImage = in.readString();
        this.cover = in.readString();
        this.video = in.readString();
        this.avg = in.readString();
        this.grade = in.readInt();
        this.playNum = in.readInt();
        this.zan = in.readInt();
        this.comment = in.readInt();
        this.share = in.readInt();
        // Any non-zero byte reads as true, so the 1 and 0 written above round-trip exactly.
        this.raters = in.readByte() != 0;
        this.score = in.readByte() != 0;
        this.flag = in.readByte() != 0;
    }
}
