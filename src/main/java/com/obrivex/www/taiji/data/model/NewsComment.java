/*
 * Carries one news comment's ids, content, nickname, head image, a long zan count, a haveZan flag,
 * an int commentNumber and a creation Date, plus a list of nested comments of this same type.
 * Parceling is recursive: writeTypedList writes each nested comment with this same writeToParcel,
 * and the Parcel constructor rebuilds them through CREATOR, so a whole comment tree travels in one
 * parcel. Write order and read order must match field for field.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * 新闻评论的Bean
 */
public class NewsComment implements Parcelable {

    public static final Creator<NewsComment> CREATOR = new NewsCommentCreator();
    private String partId;
    private String tjd;
    private String content;
    private long zan;
    private int commentNumber;
    private boolean haveZan;
    private String nickName;
    private String headImage;
    private String commentId;
    private String newsId;
    private Date createTime;
    /**
     * Each nested entry is a full NewsComment that can hold its own list, so the structure can go
     * several levels deep.
     */
    private ArrayList<NewsComment> newsCommentUserPoList;

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    /**
     * Reads in writeToParcel's order: three strings, zan as a long, commentNumber as an int,
     * haveZan as a byte, four more strings, the time, and then the nested list.
     */
    protected NewsComment(Parcel in) {
        this.partId = in.readString();
        this.tjd = in.readString();
        this.content = in.readString();
        this.zan = in.readLong();
        this.commentNumber = in.readInt();
        this.haveZan = in.readByte() != 0;
        this.nickName = in.readString();
        this.headImage = in.readString();
        this.commentId = in.readString();
        this.newsId = in.readString();
        // -1 marks a missing creation time
        long tmpCreateTime = in.readLong();
        // Any value other than -1 becomes a Date at that millisecond offset.
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        // Recurses, because each nested entry runs this constructor again and reads its own nested
        // list before control returns here. A null list written by writeTypedList comes back as
        // null.
        this.newsCommentUserPoList = in.createTypedArrayList(NewsComment.CREATOR);
    }

    public NewsComment() {
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getTjd() {
        return tjd;
    }

    public void setTjd(String tjd) {
        this.tjd = tjd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getZan() {
        return zan;
    }

    public void setZan(long zan) {
        this.zan = zan;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isHaveZan() {
        return haveZan;
    }

    public void setHaveZan(boolean haveZan) {
        this.haveZan = haveZan;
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

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    /**
     * The accessor names differ from the field newsCommentUserPoList, and both return or store the
     * list itself without copying.
     */
    public ArrayList<NewsComment> getNewsCommentList() {
        return newsCommentUserPoList;
    }
    public void setNewsCommentList(ArrayList<NewsComment> list) {
        newsCommentUserPoList = list;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.partId);
        dest.writeString(this.tjd);
        dest.writeString(this.content);
        dest.writeLong(this.zan);
        dest.writeInt(this.commentNumber);
        dest.writeByte((byte) (this.haveZan ? 1 : 0));
        dest.writeString(this.nickName);
        dest.writeString(this.headImage);
        dest.writeString(this.commentId);
        dest.writeString(this.newsId);
        // The Date is flattened to its getTime() millisecond value so that it fits in a single
        // long.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        // Each nested comment is written through its own writeToParcel, so the constructor above
        // must consume exactly the same nested sequence.
        dest.writeTypedList(this.newsCommentUserPoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
