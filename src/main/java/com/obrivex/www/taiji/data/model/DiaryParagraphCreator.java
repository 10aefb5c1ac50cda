package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through DiaryParagraph.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class DiaryParagraphCreator implements Parcelable.Creator<DiaryParagraph> {
    @Override
    public DiaryParagraph createFromParcel(Parcel in) {
        return new DiaryParagraph(in);
    }

    @Override
    public DiaryParagraph[] newArray(int size) {
        return new DiaryParagraph[size];
    }
}
