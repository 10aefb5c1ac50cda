/*
 * Bundles a match id, one ApplyInfoBean, a list of MatchChargeBean charges and a string array of
 * images so the whole bill can travel inside a Parcel. writeToParcel and the protected Parcel
 * constructor handle the four fields in one shared order. CREATOR routes incoming parcels to that
 * constructor through MatchBillBeanCreator.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MatchBillBean implements Parcelable {

    String matchId;
    ApplyInfoBean applyInfoBean;
    List<MatchChargeBean> item;
    String[] images;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public ApplyInfoBean getApplyInfoBean() {
        return applyInfoBean;
    }

    public void setApplyInfoBean(ApplyInfoBean applyInfoBean) {
        this.applyInfoBean = applyInfoBean;
    }

    public List<MatchChargeBean> getItem() {
        return item;
    }

    public void setItem(List<MatchChargeBean> item) {
        this.item = item;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is matchId, applyInfoBean, item, images, and the Parcel constructor
        // reads back in that order; changing the order on one side only misreads every later
        // field.
        dest.writeString(this.matchId);
        dest.writeParcelable(this.applyInfoBean, flags);
        dest.writeTypedList(this.item);
        dest.writeStringArray(this.images);
    }

    public MatchBillBean() {
    }

    protected MatchBillBean(Parcel in) {
        this.matchId = in.readString();
        // readParcelable needs ApplyInfoBean's class loader to find that class when it rebuilds
        // the nested object written by writeParcelable.
        this.applyInfoBean = in.readParcelable(ApplyInfoBean.class.getClassLoader());
        // Pairs with writeTypedList above, and each charge is rebuilt through
        // MatchChargeBean.CREATOR.
        this.item = in.createTypedArrayList(MatchChargeBean.CREATOR);
        this.images = in.createStringArray();
    }

    public static final Creator<MatchBillBean> CREATOR = new MatchBillBeanCreator();

    public MatchBillBean(String matchId, ApplyInfoBean applyInfoBean, List<MatchChargeBean> item, String[] images) {
        this.matchId = matchId;
        this.applyInfoBean = applyInfoBean;
        this.item = item;
        this.images = images;
    }
}
