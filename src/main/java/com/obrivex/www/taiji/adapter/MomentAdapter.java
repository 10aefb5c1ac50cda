/*
 * Renders a feed of moment posts, one CircleMomentDetail per item_moment row. convert shows one
 * media area per row: a shared-link block when the item has a url, otherwise a video thumbnail
 * when it has a video url, otherwise a nine-grid of images. Avatar, name, time, like state and the
 * like and comment counts are filled in for every row. The avatar, share block, delete, invite and
 * like views are registered with the base adapter, so their taps reach the owner's child-click
 * listener rather than being handled here.
 */
package com.obrivex.www.taiji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.FontManager;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.CircleComment;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.TopicZanPoList;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;

public class MomentAdapter extends BaseQuickAdapter<CircleMomentDetail, MyViewHolder> {

    private OnZanClickListener zanListener;
    private OnCommentClickListener commentListener;
    Context context;
    List<CircleMomentDetail> moments;
    private EditText inputText;
    private ImageView videoIcon;
    private View videoLayout;

    public MomentAdapter(int layoutResId, List<CircleMomentDetail> data, Context context, EditText inputText) {
        super(R.layout.item_moment, data);
        this.context = context;
        moments = data;
        this.inputText = inputText;
    }

    @Override
    protected void convert(MyViewHolder helper, CircleMomentDetail item) {
        PhotoContents circleImageContainer = (PhotoContents) helper.getView(R.id.circle_image_container);

        View layoutShare = helper.getView(R.id.lay_share);

        TextView tvContent = (TextView) helper.getView(R.id.tv_content);

        tvContent.setTypeface(FontManager.getInstance().getContentTypeface());

        // A null context from the constructor is replaced on the first bind by the image
        // container's context and kept for later rows.
        if (context == null) {
            context = circleImageContainer.getContext();
        }


        // These fields are reassigned on every bind, so they hold only the views of the row bound
        // last; the click lambda below captures the item, not these fields.
        videoLayout = helper.getView(R.id.ll_video);
        videoIcon = (ImageView) helper.getView(R.id.iv_video);
        // Branch order matters: a non-empty url wins over a video url, and only an item with
        // neither shows the image grid.
        if (TextUtils.isEmpty(item.getUrl())) {
            layoutShare.setVisibility(View.GONE);

            if(TextUtils.isEmpty(item.getVideoUrl())){
                videoLayout.setVisibility(View.GONE);
                circleImageContainer.setVisibility(View.VISIBLE);
                // A new NineGridAdapter is built on each bind, so a recycled row does not keep the
                // grid of a previous item; the item's ratio is passed along with its image list.
                circleImageContainer.setAdapter(new NineGridAdapter(context, item.getImageUrl(), circleImageContainer, item.getRatio()));

            }else {
                LogUtils.log(TAG,"视频地址---"+item.getVideoUrl());
                videoLayout.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_data).centerCrop();
                // The video url itself is handed to Glide as the thumbnail source, center-cropped,
                // with bg_data shown while it loads.
                Glide.with(mContext).load(item.getVideoUrl()).apply(options).into(videoIcon);
                circleImageContainer.setVisibility(View.GONE);
                // Tapping the video area opens the player for this item's video url via playVideo.
                videoLayout.setOnClickListener(view -> playVideo(item, view));

            }


        } else {
            // shared link item
            layoutShare.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);

            circleImageContainer.setVisibility(View.GONE);
            // For shared links the plain content view shows the item's title.
            tvContent.setText(item.getTitle());
        }
        // The poster's tjd is stored as the avatar's tag so a click handler can read whose avatar
        // was tapped from the view.
        helper.setRoundIamgeUrl(R.id.avatar, item.getHeadImage())
                .setTag(R.id.avatar, item.getTjd());

        // A non-empty note replaces the nickname. createTime is read as seconds and multiplied by
        // 1000, e.g. "120" becomes 120000 ms; a null or non-numeric value throws
        // NumberFormatException here. The delete view is visible only when the poster's tjd equals
        // the current user's tjd turned into a string.
        helper.addOnClickListener(R.id.lay_share)
                .addOnClickListener(R.id.avatar)
                .addOnClickListener(R.id.tv_delete_moment)
                .addOnClickListener(R.id.tv_invite_coach)
                .setText(R.id.nick, StringUtils.isNotEmpty(item.getNote()) ? item.getNote() : item.getNickName())
                .setText(R.id.tv_time, DateUtils.formatTime(mContext, Long.parseLong(item.getCreateTime()) * 1000))
                .setVisible(R.id.tv_delete_moment, item.getTjd().equals(BaseApp.getInstance().getCurrentUser().getTjd() + ""));

        ExpandableTextView expandableTextView = helper.getView(R.id.item_text_field);
        expandableTextView.setTypeface(FontManager.getInstance().getContentTypeface());
        expandableTextView.setContent(item.getContent());
        ((TextView) helper.getView(R.id.nick)).setTypeface(FontManager.getInstance().getNameTypeface());
        // The like icon gets both its selected state and an explicit red or grey image from
        // isHaveZan.
        boolean isHaveZan = item.isHaveZan();
        ImageView zanIcon = (ImageView) helper.getView(R.id.iv_zan);
        zanIcon.setSelected(isHaveZan);
        zanIcon.setImageResource(isHaveZan ? R.mipmap.ic_red_video_zan : R.mipmap.ic_hui_zan);

        ArrayList<TopicZanPoList> zanList = item.getTopicZanPoList();
        ArrayList<CircleComment> commentList = item.getTopicCommentPoList();
        // Counts are the sizes of the comment and like lists; a null list counts as zero.
        int commentNumber = 0;
        if (commentList != null) {

            commentNumber += commentList.size();
        }

        int zanNumber = 0;
        if (zanList != null) {
            zanNumber += zanList.size();
        }


        // The counts are turned into text with + "" because setText with a bare int would be taken
        // as a string resource id.
        helper.setText(R.id.tv_message_number, commentNumber + "")
                .setText(R.id.tv_zan, zanNumber + "")
                .addOnClickListener(R.id.ll_zan);
    }

    /**
     * Opens the video screen for the item's video url; the tapped view is not used.
     */
    private void playVideo(CircleMomentDetail item, View view) {
        Navigator.openVideo(mContext, item.getVideoUrl());
    }


    public void setZanListener(OnZanClickListener zanListener) {
        this.zanListener = zanListener;
    }

    public void setCommentListener(OnCommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    public interface OnZanClickListener {

    }

    /**
     * Callback for a comment tap, receiving the moment that was tapped.
     */
    public interface OnCommentClickListener {
        void onCommentClick(CircleMomentDetail detail);

    }


}
