/*
 * Read-only image and content pair that can travel in a Parcel. writeToParcel writes image, then
 * content. The protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NetDescInfoBean implements Parcelable {

    public static final Creator<NetDescInfoBean> CREATOR = new NetDescInfoBeanCreator();

    private String image;
    private String content;

    public NetDescInfoBean() {
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.content);
    }

    /**
     * The reads must follow the write order; swapping them would swap image and content.
     */
    protected NetDescInfoBean(Parcel in) {
        this.image = in.readString();
        this.content = in.readString();
    }
}
