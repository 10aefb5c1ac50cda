/*
 * Holds one match record: strings for title, description, cover, creation time, publish, tjd and
 * matchId, start/end strings for contribution, grading and voting, an int state, and a list of
 * NetDescInfoBean contents. Values are stored as given. Parceling writes the fourteen scalar
 * fields in a fixed order followed by the contents list, and the protected Parcel constructor,
 * reached through NetMatchInfoBeanCreator, reads them back in that same order.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NetMatchInfoBean implements Parcelable {

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<NetMatchInfoBean> CREATOR = new NetMatchInfoBeanCreator();

    private String contributeEnd;
    private String contributeStart;
    private String cover;
    private String createtime;
    private String desc;
    private String gradeEnd;
    private String gradeStart;
    private String matchId;
    private String publish;
    /**
     * The only int field; it is 0 until setState is called.
     */
    private int state;
    private String title;
    private String tjd;
    private String voteEnd;
    private String voteStart;

    /**
     * The getter and setter hand over this list itself without copying, so callers and this bean
     * share one list.
     */
    private ArrayList<NetDescInfoBean> contents;

    public ArrayList<NetDescInfoBean> getContents() {
        return contents;
    }

    public void setContents(ArrayList<NetDescInfoBean> contents) {
        this.contents = contents;
    }

    public String getContributeEnd() {
        return contributeEnd;
    }

    public void setContributeEnd(String contributeEnd) {
        this.contributeEnd = contributeEnd;
    }

    public String getContributeStart() {
        return contributeStart;
    }

    public void setContributeStart(String contributeStart) {
        this.contributeStart = contributeStart;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGradeEnd() {
        return gradeEnd;
    }

    public void setGradeEnd(String gradeEnd) {
        this.gradeEnd = gradeEnd;
    }

    public String getGradeStart() {
        return gradeStart;
    }

    public void setGradeStart(String gradeStart) {
        this.gradeStart = gradeStart;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTjd() {
        return tjd;
    }

    public void setTjd(String tjd) {
        this.tjd = tjd;
    }

    public String getVoteEnd() {
        return voteEnd;
    }

    public void setVoteEnd(String voteEnd) {
        this.voteEnd = voteEnd;
    }

    public String getVoteStart() {
        return voteStart;
    }

    public void setVoteStart(String voteStart) {
        this.voteStart = voteStart;
    }

    /**
     * Leaves all strings null, state at 0 and contents null until setContents is called.
     */
    public NetMatchInfoBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings are written with state as the tenth value and contents last, and the
        // constructor below must follow the same types in the same order.
        dest.writeString(this.contributeEnd);
        dest.writeString(this.contributeStart);
        dest.writeString(this.cover);
        dest.writeString(this.createtime);
        dest.writeString(this.desc);
        dest.writeString(this.gradeEnd);
        dest.writeString(this.gradeStart);
        dest.writeString(this.matchId);
        dest.writeString(this.publish);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.tjd);
        dest.writeString(this.voteEnd);
        dest.writeString(this.voteStart);
        // writeList stores each NetDescInfoBean as a generic value, so the reader supplies
        // NetDescInfoBean's class loader to resolve it.
        dest.writeList(this.contents);
    }

    protected NetMatchInfoBean(Parcel in) {
        this.contributeEnd = in.readString();
        this.contributeStart = in.readString();
        this.cover = in.readString();
        this.createtime = in.readString();
        this.desc = in.readString();
        this.gradeEnd = in.readString();
        this.gradeStart = in.readString();
        this.matchId = in.readString();
        this.publish = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.tjd = in.readString();
        this.voteEnd = in.readString();
        this.voteStart = in.readString();
        // readList appends into an existing list, so one is created first, and contents is
        // non-null right after unparceling.
        this.contents = new ArrayList<NetDescInfoBean>();
        in.readList(this.contents, NetDescInfoBean.class.getClassLoader());
    }

}
