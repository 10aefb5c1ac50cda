/*
 * Student entry holding a tjd, pavilion id, nick name, head image, an int state and a checked
 * flag. Only state and checked have setters, so only they change in place. The bean crosses
 * components as a Parcel: writeToParcel writes four strings, the int and one byte. The protected
 * constructor, reached via CREATOR, reads them back in that same order.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QGStudentBean implements Parcelable {

    /**
     * Parcel looks up this static field to rebuild instances; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<QGStudentBean> CREATOR = new QGStudentBeanCreator();

    private String tjd;
    private String pavilionId;
    private String nickName;
    private String headImage;
    private int state;
    /**
     * Parcelled along with the data fields, so a value set with setChecked survives being passed
     * on.
     */
    private boolean checked;

    public QGStudentBean() {
    }

    public String getTjd() {
        return tjd;
    }

    public String getPavilionId() {
        return pavilionId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setState(int state) {
        this.state = state;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tjd);
        dest.writeString(this.pavilionId);
        dest.writeString(this.nickName);
        dest.writeString(this.headImage);
        dest.writeInt(this.state);
        // Written as byte 1 for true and 0 for false; the reader treats any non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads four strings, then the int, then the byte, mirroring writeToParcel; a change in one
     * method must be matched in the other.
     */
    protected QGStudentBean(Parcel in) {
        this.tjd = in.readString();
        this.pavilionId = in.readString();
        this.nickName = in.readString();
        this.headImage = in.readString();
        this.state = in.readInt();
        this.checked = in.readByte() != 0;
    }
}
