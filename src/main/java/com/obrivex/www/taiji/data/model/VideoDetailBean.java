/*
 * Models video detail data in three nested levels: DataBean describes the video and holds a list
 * of top-level comments, and each comment holds a list of replies. Top-level comments implement
 * MultiItemEntity, so a multi-type list adapter from the same library picks each row's layout from
 * getItemType. Replies implement IComment, so comment views read the creator name, replyer name
 * and delete flag through that interface. After the object is filled, only DataBean's re and each
 * comment's zanNum and haveZan can be changed.
 */
package com.obrivex.www.taiji.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obrivex.www.taiji.view.viewHelper.IComment;

import java.util.List;

public class VideoDetailBean {

    /**
     * Stays null unless filled, so callers must check getData() before reading from it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tjd;
        private String title;
        private String contentX;
        private String url;
        private String videoImage;
        private String videoLevel;
        /**
         * re is the only DataBean field with a setter, so it can be replaced in place after
         * loading.
         */
        private String re;
        /**
         * look is an int while commentNum is a String, so the two counts need different handling
         * when shown or compared.
         */
        private int look;
        private String commentNum;
        private String nickName;
        private String headImage;
        private String coachlevel;
        /**
         * This haveZan belongs to the video itself and has no setter, unlike the per-comment
         * haveZan below.
         */
        private boolean haveZan;
        /**
         * Null until filled; each entry carries its own reply list.
         */
        private List<VideoCommentPoListBeanX> videoCommentPoList;

        public String getTjd() {
            return tjd;
        }

        public String getTitle() {
            return title;
        }

        public String getContentX() {
            return contentX;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public String getVideoLevel() {
            return videoLevel;
        }

        public String getRe() {
            return re;
        }

        public void setRe(String re) {
            this.re = re;
        }

        public int getLook() {
            return look;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getCoachlevel() {
            return coachlevel;
        }

        public boolean isHaveZan() {
            return haveZan;
        }

        public List<VideoCommentPoListBeanX> getVideoCommentPoList() {
            return videoCommentPoList;
        }

        public static class VideoCommentPoListBeanX implements MultiItemEntity {

            /**
             * itemType has no setter and defaults to 0, so every comment reports type 0 unless the
             * field is filled with another value; the adapter's layout choice depends on it.
             */
            private int itemType;
            private String commentId;
            private String tjd;
            private String invite;
            private String comment;
            private String name;
            private String nickName;
            private String headImage;
            private String createTime;
            /**
             * zanNum is kept as a String, so a caller using setZanNum must format the new count
             * itself.
             */
            private String zanNum;
            private boolean haveZan;
            /**
             * Replies to this comment, null until filled.
             */
            private List<VideoCommentPoListBean> videoCommentPoList;

            public String getCommentId() {
                return commentId;
            }

            public String getTjd() {
                return tjd;
            }

            public String getInvite() {
                return invite;
            }

            public String getComment() {
                return comment;
            }

            public String getName() {
                return name;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getZanNum() {
                return zanNum;
            }

            public void setZanNum(String zanNum) {
                this.zanNum = zanNum;
            }

            public boolean isHaveZan() {
                return haveZan;
            }

            public void setHaveZan(boolean haveZan) {
                this.haveZan = haveZan;
            }

            public List<VideoCommentPoListBean> getVideoCommentPoList() {
                return videoCommentPoList;
            }

            /**
             * Returns the stored itemType unchanged; the multi-type adapter uses this value to
             * choose the entry's view.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * Reply entries expose their ids plus the three IComment values, and none of these can
             * be changed.
             */
            public static class VideoCommentPoListBean implements IComment {

                private String commentId;
                private String tjd;
                private String commentCreatorName;
                private String replyerName;
                private boolean canDelete;

                public String getCommentId() {
                    return commentId;
                }

                public String getTjd() {
                    return tjd;
                }

                /**
                 * Reports the stored flag, which is false unless the field was filled with true.
                 */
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
            }
        }
    }
}
