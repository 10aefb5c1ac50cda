/*
 * Binds PavilionCommentBean items to one of two row layouts, chosen by the item type through
 * BaseMultiItemQuickAdapter. Each row shows a comment, its author, its time and its like state,
 * plus a nested CommentContentsLayout of replies. bindComment registers child click ids for the
 * host's item-child callback. It also wires the nested layout's callbacks to private handlers,
 * which forward events to the optional delete and reply listeners set by the owner. commentLayout
 * is reassigned on every bind, so it refers only to the most recently bound row.
 */
package com.obrivex.www.taiji.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.PavilionCommentBean;
import com.obrivex.www.taiji.view.viewHelper.IComment;
import com.obrivex.www.taiji.weidget.CommentContentsLayout;
import com.obrivex.www.taiji.weidget.CommentWidget;

import java.util.List;

public class QGPlayerVideoListAdapter extends BaseMultiItemQuickAdapter<PavilionCommentBean, BaseViewHolder> {



    /**
     * Points at the nested reply layout of whichever row was bound last; bindComment reassigns it,
     * so it is not tied to one row.
     */
    protected CommentContentsLayout commentLayout;
    /**
     * Set to 0 by the constructor; bindComment passes a literal 0 to setMode rather than reading
     * this field.
     */
    public int mode = 0;

    public QGPlayerVideoListAdapter(List<PavilionCommentBean> datas) {
        super(datas);
        // Item type 1 inflates item_recommend_video and type 2 inflates item_player_video_list;
        // these are the only types registered here.
        addItemType(1, R.layout.item_recommend_video);
        addItemType(2, R.layout.item_player_video_list);
        mode = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, PavilionCommentBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, PavilionCommentBean bean) {
        // Taps on these ids go to the adapter's item-child click callback, so the host decides
        // what the comment and like areas do.
        helper.addOnClickListener(R.id.tv_comment).addOnClickListener(R.id.tv_zan).addOnClickListener(R.id.rl_comment).addOnClickListener(R.id.rl_zan);

        // The like icon is tinted on every bind, in both branches, so a recycled row never keeps
        // the previous item's tint.
        if (bean.isHaveZan()) {
            ColorUtils.setTintColor((ImageView) helper.getView(R.id.iv_zan), android.support.v4.content.ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            ColorUtils.setTintColor((ImageView) helper.getView(R.id.iv_zan), android.support.v4.content.ContextCompat.getColor(mContext, R.color.text_normal));
        }

        helper.setText(R.id.tv_message, bean.getComment());
        //nickName
        helper.setText(R.id.nick, bean.getNickName());
        GlideImageLoader.getInstance().loadCircle(mContext, bean.getHeadImage(), (ImageView) helper.getView(R.id.avatar));

        //comment time
        helper.setText(R.id.tv_time, DateUtils.formatTime(mContext, Long.parseLong(bean.getCreateTime()) * 1000));

        //拓展评论
        commentLayout = helper.getView(R.id.comment_layout);
        // Because holders are recycled, the nested layout's mode and all four callbacks are set
        // again on each bind.
        commentLayout.setMode(0);
        commentLayout.setOnCommentItemClickListener(this::onCommentClick);
        commentLayout.setOnCommentItemLongClickListener(this::onCommentLongClick);
        commentLayout.setOnCommentPlayItemClickListener(this::onCommentPlay);
        commentLayout.setOnCommentWidgetItemClickListener(this::onCommentWidgetClick);
        List<PavilionCommentBean> replys = bean.getPavilionVideoComments();
        // setComments reports whether there is anything to show. When it returns false, both the
        // reply layout and its enclosing comment_praise_layout are hidden.
        boolean hasComments = commentLayout.setComments((List) replys);
        commentLayout.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        helper.getView(R.id.comment_praise_layout).setVisibility(hasComments ? View.VISIBLE : View.GONE);
    }

    private void onCommentClick(CommentWidget v) {
        IComment item = v.getData();
        if (item == null) return;
        if (item.canDelete()) {
            if (replyListener != null) {
                item.canDelete();
            }
        }
    }

    /**
     * A long press on a reply that is a PavilionCommentBean forwards its tjd and commentId, in
     * that order, as onDelete's (userId, id). Other IComment types are ignored. Returning false
     * leaves the long press unconsumed.
     */
    private boolean onCommentLongClick(CommentWidget v) {
        IComment item = v.getData();
        if (item instanceof PavilionCommentBean) {
            PavilionCommentBean bean = (PavilionCommentBean) item;
                if (deleteListener != null) {
                    deleteListener.onDelete(bean.getTjd(), bean.getCommentId());
                }
        }
        return false;
    }

    /**
     * Forwards the reply text to the reply listener. The comment is passed as null when it is not
     * a PavilionCommentBean, so listeners must accept null. text must be non-null because toString
     * is called on it.
     */
    private void onCommentPlay(IComment comment, CharSequence text) {
        LogUtils.warnTagged(TAG, "text==" + text);
        if (replyListener != null) {
            PavilionCommentBean item = comment instanceof PavilionCommentBean ? (PavilionCommentBean) comment : null;
            replyListener.onReply(item, text.toString());
        }
    }

    /**
     * Does the same forwarding as onCommentPlay, but is reached from a comment widget click; only
     * the log line differs, and it reads the view's tag.
     */
    private void onCommentWidgetClick(View view, IComment comment, CharSequence text) {
        LogUtils.warnTagged(TAG, "text==" + text + "view==" + view.getTag());
        if (replyListener != null) {
            PavilionCommentBean item = comment instanceof PavilionCommentBean ? (PavilionCommentBean) comment : null;
            replyListener.onReply(item, text.toString());
        }
    }

    /**
     * Passing null removes the listener, and the long-press handler then forwards nothing.
     */
    public void setOnDeleteListener(CommentDeleteListener listener) {
        deleteListener = listener;
    }

    public void setOnReplyListener(CommentReplyListener listener) {
        replyListener = listener;
    }

    /**
     * Receives the tjd and commentId of a long-pressed reply.
     */
    public interface CommentDeleteListener {
        void onDelete(String userId, String id);
    }

    public interface CommentReplyListener {
        void onReply(PavilionCommentBean comment, String text);
    }

    private CommentDeleteListener deleteListener;
    private CommentReplyListener replyListener;

}
