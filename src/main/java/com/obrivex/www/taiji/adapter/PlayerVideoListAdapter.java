/*
 * Binds the video page's mixed list. Type 1 rows are recommended videos, and type 2 rows are
 * comments. A comment row gets its root text, with a red "专业点评：" prefix and a tappable invite link
 * for invited rows that have no comment yet. It also gets an avatar, time, like count, and a
 * nested reply block held in CommentContentsLayout. Taps on the invite link and on nested replies
 * go to replyListener, and long-presses go to deleteListener. Both listeners are set through
 * setters and null-checked before each call.
 */
package com.obrivex.www.taiji.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.VideoDetailBean;
import com.obrivex.www.taiji.ui.util.ResourceUtils;
import com.obrivex.www.taiji.view.viewHelper.IComment;
import com.obrivex.www.taiji.weidget.ColorClickableSpan;
import com.obrivex.www.taiji.weidget.CommentContentsLayout;
import com.obrivex.www.taiji.weidget.CommentWidget;

import java.util.List;

public class PlayerVideoListAdapter extends BaseMultiItemQuickAdapter<VideoDetailBean.DataBean.VideoCommentPoListBeanX,BaseViewHolder> {

    private static final String TAG = "PlayerVideoListAdapter";
    public int currentPosition = 0;
    /**
     * Points to the reply layout of the most recently bound comment row, and is overwritten on
     * each bind.
     */
    protected CommentContentsLayout commentLayout;


    public PlayerVideoListAdapter(List<VideoDetailBean.DataBean.VideoCommentPoListBeanX> data) {
        super(data);
        // Each item's getItemType must return 1 or 2 so the base adapter can pick one of these two
        // layouts.
        addItemType(1, R.layout.item_recommend_video);
        addItemType(2, R.layout.item_player_video_list);

        currentPosition = 0;
    }



    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.DataBean.VideoCommentPoListBeanX item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, VideoDetailBean.DataBean.VideoCommentPoListBeanX bean) {
        // The recommend title shows only on the row at holder position 1 and is hidden on every
        // other type-1 row. Both branches set visibility, which resets recycled rows.
        if (bean.getItemType() == 1) {
            if(holder.getPosition()==1){
                holder.getView(R.id.tv_recomment_title).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.tv_recomment_title).setVisibility(View.GONE);
            }
        } else {
            // These ids go to the adapter's child click listener and are re-registered on each
            // bind.
            holder.addOnClickListener(R.id.tv_comment)
                    .addOnClickListener(R.id.tv_zan)
                    .addOnClickListener(R.id.rl_comment)
                    .addOnClickListener(R.id.rl_zan);

            // Only the exact string "1" marks an invited row. A null or empty value falls through
            // to the plain comment branch.
            if (!TextUtils.isEmpty(bean.getInvite()) && bean.getInvite().equals("1")) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // The span is attached only when the comment is empty. Its tap therefore passes
                // the root item and that empty or null comment to onReplyRoot.
                ColorClickableSpan clickSpan = new ColorClickableSpan(Color.RED) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);

                        if (replyListener != null) {
                            replyListener.onReplyRoot(bean, bean.getComment());
                        }


                    }
                };

                TextView textView = holder.getView(R.id.tv_message);
                ssb.append("专业点评：", new ForegroundColorSpan(Color.RED), 1);
                if(TextUtils.isEmpty(bean.getComment())){
                    ssb.append(ResourceUtils.getText(mContext, R.string.pay_coach_invite), clickSpan, 1);
                    // LinkMovementMethod lets the TextView route taps to the clickable span. It is
                    // set only in the link branch.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    ssb.append(bean.getComment());
                }
                textView.setText(ssb);
                // Invited rows show getName, and plain rows show getNickName.
                holder.setText(R.id.nick, bean.getName());

            } else {
                holder.setText(R.id.tv_message, bean.getComment());
                holder.setText(R.id.nick, bean.getNickName());
            }
            GlideImageLoader.getInstance().loadCircle(mContext, bean.getHeadImage(), (ImageView) holder.getView(R.id.avatar));
            // createTime is parsed as seconds and multiplied to milliseconds, so a non-numeric
            // value throws NumberFormatException. An empty like count shows as "0".
            holder.setText(R.id.tv_time, DateUtils.formatTime(mContext, Long.parseLong(bean.getCreateTime())*1000))
                    .setText(R.id.tv_zan, TextUtils.isEmpty(bean.getZanNum()) ? "0" : bean.getZanNum());
            commentLayout = (CommentContentsLayout) holder.getView(R.id.comment_layout);
            commentLayout.setMode(0);
            // All four listeners are set again on every bind, because the layout belongs to a
            // recycled view.
            commentLayout.setOnCommentItemClickListener(PlayerVideoListAdapter::onCommentClick);
            commentLayout.setOnCommentItemLongClickListener(this::handleLongClick);
            commentLayout.setOnCommentPlayItemClickListener(this::dispatchReply);
            commentLayout.setOnCommentWidgetItemClickListener(this::dispatchReplyFromView);

            List<VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean> comments = bean.getVideoCommentPoList();
            // The boolean from setComments decides visibility for both the reply block and the
            // comment_praise_layout view.
            boolean isShowCommentsLayout = commentLayout.setComments(comments);
            commentLayout.setVisibility(isShowCommentsLayout ? View.VISIBLE : View.GONE);
            holder.getView(R.id.comment_praise_layout).setVisibility(isShowCommentsLayout ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Plain taps on a nested reply do nothing.
     */
    private static void onCommentClick(CommentWidget commentWidget) {
        // 点击评论不做处理
    }

    /**
     * A long-press on a nested reply of type VideoCommentPoListBean passes its tjd and commentId
     * to deleteListener. Any other data type is ignored. The method always returns false.
     */
    private boolean handleLongClick(CommentWidget commentWidget) {
        IComment data = commentWidget.getData();
        if (data  instanceof  VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean){
            VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean  bean = (VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean)data;
            if (deleteListener != null){
                deleteListener.onDelete(bean.getTjd(),bean.getCommentId());
            }
        }
        return false;
    }

    /**
     * When data is not a VideoCommentPoListBean, the listener is still called with a null bean. A
     * null text would throw on toString().
     */
    private void dispatchReply(IComment data, CharSequence text) {
        LogUtils.warnTagged(TAG,"text=="+text);
        if (replyListener != null){
            VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean bean = null;
            if (data  instanceof  VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean){
                bean = (VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean)data;
            }
            replyListener.onReplyComment(bean,text.toString());
        }

    }


    /**
     * This works the same as dispatchReply but also logs the view's tag, so view must be non-null.
     */
    private void dispatchReplyFromView(View view, IComment data, CharSequence text) {
        LogUtils.warnTagged(TAG, "text==" + text+"view=="+view.getTag());

        if (replyListener != null) {
            VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean bean = null;
            if (data instanceof VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean) {
                bean = (VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean) data;
            }
            replyListener.onReplyComment(bean, text.toString());
        }


    }

    /**
     * Receives the identifiers of a nested reply that was long-pressed.
     */
    public interface OnCommentDeleteListener{
        void onDelete(String tjd,String commentId);
    }

    /**
     * Stays null until setDeleteListener is called, and long-presses are ignored until then.
     */
    private OnCommentDeleteListener deleteListener;
    public void setDeleteListener(OnCommentDeleteListener deleteListener){
        this.deleteListener = deleteListener;
    }

    public interface OnCommentActionListener{
        /**
         * 回复二级评论
         * @param bean 二级评论
         * @param content 评论文本
         */
        void onReplyComment(VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean bean,String content);

        /**
         * 回复一级评论（专业点评）
         * @param bean 一级评论
         * @param content 评论文本
         */
        void onReplyRoot(VideoDetailBean.DataBean.VideoCommentPoListBeanX bean,String content);

    }

    /**
     * Stays null until setReplyListener is called, and reply taps and invite-link taps do nothing
     * until then.
     */
    private OnCommentActionListener replyListener;
    public void setReplyListener(OnCommentActionListener listener){
        this.replyListener = listener;
    }


}
