/*
 * Binds CircleMomentDetail posts to item_search_moment rows through MyViewHolder. Each row shows
 * one media form: a share card when url is set, otherwise a video preview when videoUrl is set,
 * otherwise a photo grid. It then fills in the author, the text, likes, replies and the time.
 * Reply and like events from the nested widgets go to one MomentListener set by the owner.
 * videoLayout, videoImage and commentLayout are reassigned on every bind, so they always point at
 * the last bound row.
 */
package com.obrivex.www.taiji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.AppUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.data.model.CircleComment;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.TopicZanPoList;
import com.obrivex.www.taiji.view.viewHelper.IComment;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;
import com.obrivex.www.taiji.weidget.CommentContentsLayout;
import com.obrivex.www.taiji.weidget.PraiseWidget;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;

public class SearchMomentAdapter extends BaseQuickAdapter<CircleMomentDetail, BaseViewHolder> {

    public SearchMomentAdapter(int layoutId, List<CircleMomentDetail> datas, Context context,EditText inputEditText) {
        super(R.layout.item_search_moment, datas);
        this.context = context;
        moments = datas;
        this.inputEditText=inputEditText;
    }

    List<CircleMomentDetail> moments;
    Context context;
    private long userId;
    private View videoLayout;
    private ImageView videoImage;
    private EditText inputEditText;


    /**
     * Every holder is created as a MyViewHolder, which convert relies on when it casts helper.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMomentDetail item) {
        MyViewHolder myViewHolder = (MyViewHolder) helper;
        bindMoment(myViewHolder, item);
    }

    protected void bindMoment(MyViewHolder helper, final CircleMomentDetail momentInfo) {
        PhotoContents circle_image_container = (PhotoContents) helper.getView(R.id.circle_image_container);
        View share_view = helper.getView(R.id.lay_share);
        TextView textContent = (TextView) helper.getView(R.id.tv_content);

        // A null context is taken from the photo grid view once and kept for later binds.
        if (context == null) context = circle_image_container.getContext();
        videoLayout = helper.getView(R.id.ll_video);
        videoImage = (ImageView) helper.getView(R.id.iv_video);

        // A non-empty url turns the row into a share card: the video and photo views are hidden
        // and tv_content shows the title.
        if (!TextUtils.isEmpty(momentInfo.getUrl())) {
            share_view.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            circle_image_container.setVisibility(View.GONE);

            textContent.setText(momentInfo.getTitle());
        } else {
            share_view.setVisibility(View.GONE);

            // When url is empty, an empty videoUrl shows the photo grid, and a new NineGridAdapter
            // is built from the image list and ratio on every bind.
            if (TextUtils.isEmpty(momentInfo.getVideoUrl())) {//视频地址为空才显示照片
                videoLayout.setVisibility(View.GONE);
                circle_image_container.setVisibility(View.VISIBLE);
                circle_image_container.setAdapter(new NineGridAdapter(context, momentInfo.getImageUrl(), circle_image_container, momentInfo.getRatio()));
            } else {
                LogUtils.warnTagged(TAG, "视频地址---" + momentInfo.getVideoUrl());

                // The preview image is requested from the video URL itself, center-cropped, with
                // bg_data as the placeholder.
                videoLayout.setVisibility(View.VISIBLE);
                final com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.mipmap.bg_data)
                        .centerCrop();
                Glide.with(mContext)
                        .load(momentInfo.getVideoUrl())
                        .apply(options)
                        .into(videoImage);
                circle_image_container.setVisibility(View.GONE);

                // The lambda captures this bind's momentInfo, so a tap opens the video of the post
                // the row currently shows.
                videoLayout.setOnClickListener((View v) -> playVideo(momentInfo, v));
            }


        }
        // The author's tjd is stored as the avatar's tag, and the nick field shows the note
        // instead of the nickname when the note is non-empty.
        helper.setRoundIamgeUrl(R.id.avatar, momentInfo.getHeadImage()).setTag(R.id.avatar, momentInfo.getTjd());
        helper.setText(R.id.nick, AppUtils.isNotEmpty(momentInfo.getNote())?momentInfo.getNote():momentInfo.getNickName())
                .setText(R.id.item_text_field, momentInfo.getContent());


        //点赞

        momentInfo.isHaveZan();
        ArrayList<TopicZanPoList> praiseList = momentInfo.getTopicZanPoList();
        // userId is read from preferences only while it is 0, defaulting to 1 when no "tjd" value
        // is stored, and then stays cached on the adapter.
        if (userId == 0) {
            userId = (long) ContextPreferences.get(mContext, "tjd", 1L);
        }

        PraiseWidget praiseWidget = helper.getView(R.id.praisewidet);
        // A null like list skips setDatas, but the widget is still hidden below because praiseFlag
        // is then false.
        if (praiseList != null) {
            praiseWidget.setDatas(praiseList);
            praiseWidget.setPraiseItenClickListener(this::onPraiseItemClick);
        }

        //评论
        commentLayout = helper.getView(R.id.comment_layout);
        FrameLayout menuView = helper.getView(R.id.menu_button);
        // The post is attached to the menu button under momentinfo_data_tag_id, so a click handler
        // on that button can tell which post it belongs to.
        menuView.setTag(R.id.momentinfo_data_tag_id, momentInfo);
        LinearLayout comment_praise_layout = helper.getView(R.id.comment_praise_layout);
        commentLayout.setMode(0);

        commentLayout.setOnCommentWidgetItemClickListener(this::onCommentWidgetClick);
        commentLayout.setOnCommentPlayItemClickListener(this::onCommentReply);
        boolean commentFlag;

        // The raw List lets the topic comment list pass to setComments, which returns whether
        // there is anything to show.
        List replys = momentInfo.getTopicCommentPoList();
        commentFlag = commentLayout.setComments(replys);
        // The enclosing layout is visible when there is at least one like or any comment, and each
        // child follows only its own flag. For example, two likes and no comments shows the praise
        // widget and hides the comment layout.
        boolean praiseFlag = praiseList != null && praiseList.size() > 0;
        comment_praise_layout.setVisibility((praiseFlag || commentFlag) ? View.VISIBLE : View.GONE);

        praiseWidget.setVisibility(praiseFlag ? View.VISIBLE : View.GONE);
        commentLayout.setVisibility(commentFlag ? View.VISIBLE : View.GONE);

        // createTime is in seconds, and appending "000" as text multiplies it by 1000, so "120"
        // becomes 120000. A null or non-numeric value makes parseLong throw.
        helper.setTime(R.id.create_time, Long.parseLong(momentInfo.getCreateTime() + "000"));

        // This call comes last, so its listener is the one in effect: like taps go to
        // onPraiseClick and then to MomentListener.onPraise.
        praiseWidget.setPraiseItenClickListener((view, v) -> onPraiseClick(view, v));
    }

    protected CommentContentsLayout commentLayout;

    private void playVideo(CircleMomentDetail momentInfo, View v) {
        Navigator.openVideo(mContext, momentInfo.getVideoUrl());
    }

    /**
     * A widget click is reported as a reply through onCommentReply. A comment that is not a
     * CircleComment is passed as null.
     */
    private void onCommentWidgetClick(View view, IComment comment, CharSequence text) {
        LogUtils.warnTagged(TAG, "text==" + text + "view==" + view.getTag());
        if (listener != null) {
            CircleComment item = comment instanceof CircleComment ? (CircleComment) comment : null;
            listener.onCommentReply(item,text.toString());
        }
    }

    /**
     * The layout's play callback is wired to the listener's onCommentSubmit, while widget clicks
     * go to onCommentReply.
     */
    private void onCommentReply(IComment comment, CharSequence text) {
        LogUtils.warnTagged(TAG, "text==" + text);
        if (listener != null) {
            CircleComment item = comment instanceof CircleComment ? (CircleComment) comment : null;
            listener.onCommentSubmit(item,text.toString());
        }
    }

    private void onPraiseClick(View view, TopicZanPoList praise) {
        if (listener != null) {
            listener.onPraise(view, praise);
        }
    }

    private void onPraiseItemClick(View view, TopicZanPoList praise) {
    }

    /**
     * Stays null until setListener is called. Every handler checks it, so events are dropped while
     * no listener is set.
     */
    private MomentListener listener;

    public void setListener(MomentListener listener) {
        this.listener = listener;
    }

    /**
     * Both comment callbacks receive the typed text and the related comment, which may be null.
     */
    public interface MomentListener {
        void onPraise(View view, TopicZanPoList v);

        void onCommentSubmit(CircleComment item, String comment);  // 评论
        void onCommentReply(CircleComment item, String comment); // 回复
    }


}
