/*
 * Binds each NetMatchVideoBean to an item_net_video row: a NetWorkVideo player plus the author,
 * description, average score and share, comment and like counts. Player set-up, the rater tip and
 * the progress listener run only when the row's player is not playing, so rebinding a playing row
 * leaves playback alone. The texts, the avatar and the click registrations are refreshed on every
 * bind. Taps on the star, grading, share, message, like, detail, gift and avatar views go to the
 * base adapter's child-click listener.
 */
package com.obrivex.www.taiji.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.widget.NetWorkVideo;

import java.util.List;

public class NetVideoPlayAdapter extends BaseQuickAdapter<NetMatchVideoBean, BaseViewHolder> {
    public NetVideoPlayAdapter(List<NetMatchVideoBean> data) {
        super(R.layout.item_net_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetMatchVideoBean item) {
        NetWorkVideo videoPlayer = helper.getView(R.id.video_play);
        // a player that is already playing keeps its current set-up
        if (!videoPlayer.isInPlayingState()) {

            // setUpLazy defers preparing the player until playback starts, with caching on (second
            // argument true); the title and back views are hidden right after.
            videoPlayer.setUpLazy(item.getVideo(), true, null, null, "这是title");
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            // The tag and layout position mark which list and row this player belongs to.
            videoPlayer.setPlayTag(TAG);
            videoPlayer.setPlayPosition(helper.getLayoutPosition());
            // Full screen takes its orientation from the video size, playback continues when audio
            // focus is lost, and touch gestures on the inline player are turned off.
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setReleaseWhenLossAudio(false);
            videoPlayer.setShowFullAnimation(true);
            videoPlayer.setIsTouchWiget(false);
            String tipsString = "";
            // For a rater, a grade of 5 or more gives the blocked tip, otherwise isScore chooses
            // between the already-scored tip and the grade prompt; non-raters get an empty tip.
            if (item.isRaters()) {
                if (item.getGrade() >= 5) {
                    tipsString = "该视频有五个人打过分了你不能打分";
                } else if (item.isScore()) {
                    tipsString = "该视频你已打过分数，不能重复评分";
                } else {
                    tipsString = "打分";
                }

            } else {
                tipsString = "";
            }

            helper.setText(R.id.tv_grade_state, tipsString);
            // The grading views appear only for raters whose video has been played at least once;
            // for example, playNum 0 hides them even for a rater.
            if (item.getPlayNum() > 0 && item.isRaters()) {
                helper.setVisible(R.id.bt_setting_grade, true);
                helper.setVisible(R.id.tv_grade_state, true);

            } else {
                helper.setVisible(R.id.tv_grade_state, false);
                helper.setVisible(R.id.bt_setting_grade, false);
            }
            // The listener receives this adapter, the item and the holder, so progress events can
            // reach this row's views.
            videoPlayer.setGSYVideoProgressListener(new VideoProgressListener(this, item, helper));
        }


        // Counts are converted with + "" so setText takes them as text, not as string resource
        // ids; the average gets a score suffix.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_desc, item.getContent())
                .setText(R.id.tv_grade, item.getAvg() + "分")
                .setText(R.id.tv_share, item.getShare() + "")
                .setText(R.id.tv_message, item.getComment() + "")
                .setText(R.id.tv_zan, item.getZan() + "");
        Glide.with(mContext).load(item.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_avatar));


        helper.addOnClickListener(R.id.ll_star)
                .addOnClickListener(R.id.bt_setting_grade)
                .addOnClickListener(R.id.tv_grade_state)
                .addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.tv_message)
                .addOnClickListener(R.id.tv_zan)
                .addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_gift)
                .addOnClickListener(R.id.iv_avatar);

        TextView tvZan = (TextView) helper.getView(R.id.tv_zan);
        boolean zan = item.isFlag();
        // The like view's compound drawable is tinted white when not liked and red when liked;
        // setCompoundDrawableTintList exists only from API 23 (M), so on older releases the
        // drawable keeps its layout color.
        if (!zan) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvZan.setCompoundDrawableTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            }
        }  else  {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvZan.setCompoundDrawableTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.red)));
            }

        }


    }
}
