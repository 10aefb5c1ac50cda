package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through GroupMember.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class GroupMemberCreator implements Parcelable.Creator<GroupMember> {
    @Override
    public GroupMember createFromParcel(Parcel in) {
        return new GroupMember(in);
    }

    @Override
    public GroupMember[] newArray(int size) {
        return new GroupMember[size];
    }
}
