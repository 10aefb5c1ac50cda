package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through QGStudentBean.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class QGStudentBeanCreator implements Parcelable.Creator<QGStudentBean> {
    @Override
    public QGStudentBean createFromParcel(Parcel in) {
        return new QGStudentBean(in);
    }

    @Override
    public QGStudentBean[] newArray(int size) {
        return new QGStudentBean[size];
    }
}
