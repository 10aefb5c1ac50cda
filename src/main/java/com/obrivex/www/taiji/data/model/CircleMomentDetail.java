package com.obrivex.www.taiji.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One moment in the friend circle feed, with its likes and comments.
 */
public class CircleMomentDetail {

    private String topicId;
    private String tjd;
    private String nickName;
    private String note;
    private String headImage;
    private String content;
    private String title;
    /**
     * Link of a shared page; a non-empty url makes the moment a share card.
     */
    private String url;
    private String videoUrl;
    private List<String> imageUrl;
    /**
     * Aspect ratio of the first image, filled in on the client from the image info lookup.
     */
    private float ratio;
    /**
     * Creation time in seconds, as a numeric string.
     */
    private String createTime;
    private boolean haveZan;
    private ArrayList<TopicZanPoList> topicZanPoList;
    private ArrayList<CircleComment> topicCommentPoList;

    public String getTopicId() {
        return topicId;
    }

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNote() {
        return note;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isHaveZan() {
        return haveZan;
    }

    public void setHaveZan(boolean haveZan) {
        this.haveZan = haveZan;
    }

    public ArrayList<TopicZanPoList> getTopicZanPoList() {
        return topicZanPoList;
    }

    public ArrayList<CircleComment> getTopicCommentPoList() {
        return topicCommentPoList;
    }
}
