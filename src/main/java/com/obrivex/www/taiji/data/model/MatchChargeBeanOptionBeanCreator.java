/*
 * Supplies the Parcelable creator for the nested MatchChargeBean.OptionBean. It restores the
 * option and its selection through the protected Parcel constructor and allocates arrays of
 * OptionBean.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchChargeBeanOptionBeanCreator implements Parcelable.Creator<MatchChargeBean.OptionBean> {
    @Override
    public MatchChargeBean.OptionBean createFromParcel(Parcel in) {
        return new MatchChargeBean.OptionBean(in);
    }

    @Override
    public MatchChargeBean.OptionBean[] newArray(int size) {
        return new MatchChargeBean.OptionBean[size];
    }
}
