/*
 * Holds the details of one match as plain values: text, image fields, entry and event time
 * strings, charge and team-entry strings, and an int finish value. Nothing here parses or
 * validates them, and every value is returned exactly as it was set. Values cross component
 * boundaries in a Parcel, and MatchInfoBeanCreator, installed as CREATOR, hands incoming parcels
 * to the protected Parcel constructor.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Match details held as strings plus one int. The parcel carries matchId through teamEntry in
 * declaration order, and finish is the only int.
 */
public class MatchInfoBean implements Parcelable {

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<MatchInfoBean> CREATOR = new MatchInfoBeanCreator();
    private String matchId;
    private String title;
    private String desc;
    private String coverImg;
    private String entryImg;
    private String gradesImg;
    private String entryStartTime;
    private String entryEndTime;
    /**
     * Stays 0 in a bean built with the no-argument constructor until setFinish is called.
     */
    private int finish;
    private String initiatorId;
    private String startTime;
    private String endTime;
    private String createTime;
    /**
     * items and groups are stored as single strings and are not split or parsed anywhere in this
     * class.
     */
    private String items;
    private String groups;
    /**
     * chargeDetail and chargeList are likewise raw strings, and nothing here turns them into
     * MatchChargeBean objects.
     */
    private String chargeDetail;
    private String chargeList;
    private String teamEntry;

    public String getTeamEntry() {
        return teamEntry;
    }

    public void setTeamEntry(String teamEntry) {
        this.teamEntry = teamEntry;
    }

    public String getChargeDetail() {
        return chargeDetail;
    }

    public void setChargeDetail(String chargeDetail) {
        this.chargeDetail = chargeDetail;
    }

    public String getChargeList() {
        return chargeList;
    }

    public void setChargeList(String chargeList) {
        this.chargeList = chargeList;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getEntryImg() {
        return entryImg;
    }

    public void setEntryImg(String entryImg) {
        this.entryImg = entryImg;
    }

    public String getGradesImg() {
        return gradesImg;
    }

    public void setGradesImg(String gradesImg) {
        this.gradesImg = gradesImg;
    }

    public String getEntryStartTime() {
        return entryStartTime;
    }

    public void setEntryStartTime(String entryStartTime) {
        this.entryStartTime = entryStartTime;
    }

    public String getEntryEndTime() {
        return entryEndTime;
    }

    public void setEntryEndTime(String entryEndTime) {
        this.entryEndTime = entryEndTime;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * Leaves every string null and finish at 0. writeString accepts null and readString returns it
     * as null, so an unfilled bean still round-trips.
     */
    public MatchInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings come before finish and nine follow it, and the constructor below must read
        // the same types in the same sequence.
        dest.writeString(this.matchId);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.coverImg);
        dest.writeString(this.entryImg);
        dest.writeString(this.gradesImg);
        dest.writeString(this.entryStartTime);
        dest.writeString(this.entryEndTime);
        // The reader must call readInt in exactly this slot; reading a string here would shift
        // initiatorId and the eight strings after it.
        dest.writeInt(this.finish);
        dest.writeString(this.initiatorId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.createTime);
        dest.writeString(this.items);
        dest.writeString(this.groups);
        dest.writeString(this.chargeDetail);
        dest.writeString(this.chargeList);
        dest.writeString(this.teamEntry);
    }

    /**
     * The read order mirrors writeToParcel: matchId through entryEndTime, then finish, then
     * initiatorId through teamEntry. A new field must be added at the same position on both sides.
     */
    protected MatchInfoBean(Parcel in) {
        this.matchId = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.coverImg = in.readString();
        this.entryImg = in.readString();
        this.gradesImg = in.readString();
        this.entryStartTime = in.readString();
        this.entryEndTime = in.readString();
        this.finish = in.readInt();
        this.initiatorId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.createTime = in.readString();
        this.items = in.readString();
        this.groups = in.readString();
        this.chargeDetail = in.readString();
        this.chargeList = in.readString();
        // teamEntry is last on both sides, so a field appended after it in both methods leaves
        // every earlier position unchanged.
        this.teamEntry = in.readString();
    }

}
