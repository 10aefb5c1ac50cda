/*
 * Acts as both a MultiItemEntity and an IComment. As a MultiItemEntity, getItemType tells a
 * multi-type adapter which row layout to use. As an IComment it exposes canDelete, the creator
 * name and the replyer name. Because replies are held as more PavilionCommentBean objects, the
 * reply list can nest to any depth. Only haveZan can be changed after loading.
 */
package com.obrivex.www.taiji.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obrivex.www.taiji.view.viewHelper.IComment;

import java.util.List;

/**
 * A comment on a pavilion video, with its replies in pavilionVideoComments.
 */
public class PavilionCommentBean implements MultiItemEntity, IComment {

    private String commentId;
    private String tjd;
    private String nickName;
    private String headImage;
    private String comment;
    private String createTime;
    private String commentCreatorName;
    private String replyerName;
    /**
     * Backs the IComment canDelete method; it is false unless filled.
     */
    private boolean canDelete;
    private boolean haveZan;
    /**
     * Same type as the enclosing comment, so each reply can hold its own replies; null unless
     * filled.
     */
    private List<PavilionCommentBean> pavilionVideoComments;
    /**
     * Nothing in this class assigns it, so it stays 0 unless filled from outside, and all such
     * beans then report the same item type.
     */
    private int itemType;

    public String getCommentId() {
        return commentId;
    }

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getComment() {
        return comment;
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

    public List<PavilionCommentBean> getPavilionVideoComments() {
        return pavilionVideoComments;
    }

    @Override
    public boolean canDelete() {
        return canDelete;
    }

    @Override
    public String getCommentCreatorName() {
        return commentCreatorName;
    }

    @Override
    public String getReplyerName() {
        return replyerName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
