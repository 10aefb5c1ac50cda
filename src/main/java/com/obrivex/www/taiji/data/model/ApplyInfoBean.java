/*
 * Carries a filled-in match entry form between screens as a Parcelable. The public constructor
 * takes every field at once. The protected Parcel constructor, reached through
 * ApplyInfoBeanCreator, rebuilds the fields in exactly the order writeToParcel writes them. There
 * are no setters, so fields are fixed once the object is built.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Entry form of a match application, carried to the bill screen inside MatchBillBean. The parcel
 * holds the fields in declaration order.
 */
public class ApplyInfoBean implements Parcelable {

    /**
     * Android finds the creator through this static field, and the Parcelable contract requires
     * the name CREATOR.
     */
    public static final Creator<ApplyInfoBean> CREATOR = new ApplyInfoBeanCreator();

    private String name;
    private String phone;
    private String IDCard;
    /**
     * Birth date in epoch milliseconds.
     */
    private long age;
    /**
     * 0 for man, 1 for woman.
     */
    private int sex;
    private String weight;
    private String group;
    /**
     * The selected match events.
     */
    private List<MatchItemBean> itemBeans;
    private String address;
    private String teamName;
    private int teamNumber;
    /**
     * Role in the team, such as leader or coach.
     */
    private String teamId;
    /**
     * Routine, apparatus or group item the entrant performs.
     */
    private String type;

    public ApplyInfoBean(String name, String phone, String IDCard, long age, int sex, String weight, String group,
                         List<MatchItemBean> itemBeans, String address, String teamName, int teamNumber,
                         String teamId, String type) {
        this.name = name;
        this.phone = phone;
        this.IDCard = IDCard;
        this.age = age;
        this.sex = sex;
        this.weight = weight;
        this.group = group;
        this.itemBeans = itemBeans;
        this.address = address;
        this.teamName = teamName;
        this.teamNumber = teamNumber;
        this.teamId = teamId;
        this.type = type;
    }

    protected ApplyInfoBean(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.IDCard = in.readString();
        // Read as a long because age holds a birth date in milliseconds, not years. Reading an int
        // here would shift every field read after it.
        this.age = in.readLong();
        this.sex = in.readInt();
        this.weight = in.readString();
        this.group = in.readString();
        // Mirrors writeTypedList below, with MatchItemBean.CREATOR rebuilding each event. A null
        // list written there comes back as null here.
        this.itemBeans = in.createTypedArrayList(MatchItemBean.CREATOR);
        this.address = in.readString();
        this.teamName = in.readString();
        this.teamNumber = in.readInt();
        this.teamId = in.readString();
        this.type = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIDCard() {
        return IDCard;
    }

    public long getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getWeight() {
        return weight;
    }

    public String getGroup() {
        return group;
    }

    public List<MatchItemBean> getItemBeans() {
        return itemBeans;
    }

    public String getAddress() {
        return address;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.IDCard);
        dest.writeLong(this.age);
        dest.writeInt(this.sex);
        dest.writeString(this.weight);
        dest.writeString(this.group);
        dest.writeTypedList(this.itemBeans);
        dest.writeString(this.address);
        dest.writeString(this.teamName);
        dest.writeInt(this.teamNumber);
        dest.writeString(this.teamId);
        dest.writeString(this.type);
    }
}
