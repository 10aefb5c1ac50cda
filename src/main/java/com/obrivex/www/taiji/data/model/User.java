/*
 * Acts as both an ORMLite table row and a Parcelable. Every field is a @DatabaseField, and tjd,
 * marked id = true, is the key, so two Users with one tjd map to the same row. Only password,
 * nickName, headImage, sex, birthday, home, signature and lastLogin have setters; the rest keep
 * their loaded values. writeToParcel writes tjd, nineteen strings and two Dates as millisecond
 * longs, using -1 for null. The protected constructor, reached via CREATOR, reads them back in the
 * same order.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * The user's profile as the server sends it. ORMLite stores one row per tjd, and lastLogin marks
 * the user who logged in last.
 */
@DatabaseTable
public class User implements Parcelable {

    /**
     * Parcel looks up this static field to rebuild Users; it passes the parcel to the protected
     * constructor.
     */
    public static final Creator<User> CREATOR = new UserCreator();

    /**
     * The key column; a primitive long, so it is 0 until filled rather than null.
     */
    @DatabaseField(id = true)
    private long tjd;
    @DatabaseField
    private String token;
    @DatabaseField
    private String password;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String headImage;
    @DatabaseField
    private String sex;
    /**
     * Stored as a Date column. In a Parcel it travels as epoch milliseconds, with -1 standing for
     * null.
     */
    @DatabaseField
    private Date birthday;
    @DatabaseField
    private String home;
    @DatabaseField
    private String job;
    @DatabaseField
    private String signature;
    @DatabaseField
    private String role;
    @DatabaseField
    private String vipLev;
    /**
     * A separate column from vipLev; neither value is derived from the other here.
     */
    @DatabaseField
    private String vipLevel;
    @DatabaseField
    private String vipEndTime;
    @DatabaseField
    private String vipIntegral;
    @DatabaseField
    private String videoLevel;
    @DatabaseField
    private String videoBuyNum;
    @DatabaseField
    private String coachLevel;
    @DatabaseField
    private String coachIntegral;
    @DatabaseField
    private String memberLevel;
    @DatabaseField
    private String income;
    /**
     * Settable, so its value can be assigned on the device instead of only coming with the loaded
     * profile.
     */
    @DatabaseField
    private Date lastLogin;

    /**
     * ORMLite needs a no-argument constructor to create objects for the rows it reads.
     */
    public User() {
    }

    public long getTjd() {
        return tjd;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getJob() {
        return job;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getRole() {
        return role;
    }

    public String getVipLev() {
        return vipLev;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getVipIntegral() {
        return vipIntegral;
    }

    public String getVideoLevel() {
        return videoLevel;
    }

    public String getVideoBuyNum() {
        return videoBuyNum;
    }

    public String getCoachLevel() {
        return coachLevel;
    }

    public String getCoachIntegral() {
        return coachIntegral;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getIncome() {
        return income;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: tjd, five strings, birthday, fourteen strings,
        // then lastLogin. The constructor must read in exactly this order.
        dest.writeLong(this.tjd);
        dest.writeString(this.token);
        dest.writeString(this.password);
        dest.writeString(this.nickName);
        dest.writeString(this.headImage);
        dest.writeString(this.sex);
        // A long cannot be null, so a null Date is written as -1; a Date whose getTime() is 1000
        // is written as 1000.
        dest.writeLong(this.birthday != null ? this.birthday.getTime() : -1);
        dest.writeString(this.home);
        dest.writeString(this.job);
        dest.writeString(this.signature);
        dest.writeString(this.role);
        dest.writeString(this.vipLev);
        dest.writeString(this.vipLevel);
        dest.writeString(this.vipEndTime);
        dest.writeString(this.vipIntegral);
        dest.writeString(this.videoLevel);
        dest.writeString(this.videoBuyNum);
        dest.writeString(this.coachLevel);
        dest.writeString(this.coachIntegral);
        dest.writeString(this.memberLevel);
        dest.writeString(this.income);
        dest.writeLong(this.lastLogin != null ? this.lastLogin.getTime() : -1);
    }

    /**
     * Mirrors writeToParcel field by field; an extra or missing read shifts every value that
     * follows.
     */
    protected User(Parcel in) {
        this.tjd = in.readLong();
        this.token = in.readString();
        this.password = in.readString();
        this.nickName = in.readString();
        this.headImage = in.readString();
        this.sex = in.readString();
        long tmpBirthday = in.readLong();
        // Maps -1 back to null; any other value becomes a Date of that many milliseconds.
        this.birthday = tmpBirthday == -1 ? null : new Date(tmpBirthday);
        this.home = in.readString();
        this.job = in.readString();
        this.signature = in.readString();
        this.role = in.readString();
        this.vipLev = in.readString();
        this.vipLevel = in.readString();
        this.vipEndTime = in.readString();
        this.vipIntegral = in.readString();
        this.videoLevel = in.readString();
        this.videoBuyNum = in.readString();
        this.coachLevel = in.readString();
        this.coachIntegral = in.readString();
        this.memberLevel = in.readString();
        this.income = in.readString();
        long tmpLastLogin = in.readLong();
        // Same decoding as birthday: -1 becomes null, otherwise a Date of those milliseconds.
        this.lastLogin = tmpLastLogin == -1 ? null : new Date(tmpLastLogin);
    }
}
