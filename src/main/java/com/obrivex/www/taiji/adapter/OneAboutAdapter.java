/*
 * Binds a timeline of moments from the adapter's data list. A year header appears when an item's
 * year differs from the item before it. Each row gets a day label with the day number drawn at
 * double size, or "今天" for today. Items with no URL show a content block with one cover image and
 * their text. Items with a URL show a share block with their title instead. Both blocks are
 * registered for child clicks.
 */
package com.obrivex.www.taiji.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;

import java.util.List;

public class OneAboutAdapter extends BaseQuickAdapter<CircleMomentDetail,BaseViewHolder> {
    /**
     * Year of the last bound item that showed a year header, or -1 before any header was shown.
     */
    public int currentYear = -1;
    public OneAboutAdapter(List<CircleMomentDetail> data) {
        super(R.layout.item_one_about, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMomentDetail item) {
        bindMoment(helper, item);
    }



    protected void bindMoment(BaseViewHolder holder, CircleMomentDetail bean) {
        // The created time is turned into seconds and then multiplied to milliseconds, the unit
        // every DateUtils getter here receives.
        long timestamp = DateUtils.toSeconds(bean.getCreateTime()) * 1000L;
        int year = DateUtils.getYear(timestamp);

        // The header shows when the item at the previous position has a different year, so it does
        // not depend on the order in which rows are bound.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position <= 0 || DateUtils.getYear(DateUtils.toSeconds(mData.get(position - 1).getCreateTime()) * 1000L) != year) {
            // BaseViewHolder.setGone with true makes the view VISIBLE, and with false makes it
            // GONE.
            holder.setGone(R.id.tv_year, true);
            holder.setText(R.id.tv_year, String.format(mContext.getString(R.string._year), year));
            currentYear = year;
        }else {
            holder.setGone(R.id.tv_year, false);
        }

        final int month = DateUtils.getMonth(timestamp);
        final int day = DateUtils.getDay(timestamp);
        // The size span covers the first length characters, so only the day digits are enlarged if
        // the formatted string starts with the day. For example, day 7 gives length 1, and day 23
        // gives length 2.
        int length = String.valueOf(day).length();
        String time = String.format(mContext.getString(R.string._day_of_month), day, month);
        // For today the whole label is replaced by "今天", and both of its characters are enlarged.
        if (DateUtils.isToday(timestamp)) {
            length = "今天".length();
            time = "今天";
        }
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan (2f); //字体变大2倍
        SpannableString spanText = new SpannableString(time);
        spanText.setSpan(sizeSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView timeView = (TextView) holder.getView(R.id.tv_time);
        timeView.setText(spanText);

        // An empty or null URL means a plain moment. The content block is shown, and the share
        // block is hidden.
        if(TextUtils.isEmpty(bean.getUrl())){
            holder.setGone(R.id.ll_content,true);
            holder.setGone(R.id.lay_share,false);
        // The cover comes from the first image URL if there is one. Otherwise the video URL is
        // passed to Glide. Otherwise nothing is loaded.
        if(bean.getImageUrl()!=null&&bean.getImageUrl().size()>0){
            String url = bean.getImageUrl().get(0);
            Glide.with(mContext).load(url)
                    .into((ImageView) holder.getView(R.id.iv_image));
        } else if(!TextUtils.isEmpty(bean.getVideoUrl())){
            Glide.with(mContext).load(bean.getVideoUrl())
                    .into((ImageView) holder.getView(R.id.iv_image));
        } else {
            // Loading a null model still goes into the view, so a recycled row drops the picture
            // it showed before.
            Glide.with(mContext).load((String) null)
                    .into((ImageView) holder.getView(R.id.iv_image));
        }
        holder.setText(R.id.tv_content,TextUtils.isEmpty(bean.getContent())?"":bean.getContent());

        }else{
            // A non-empty URL means a shared link. Only the share block and its title are shown.
            holder.setGone(R.id.ll_content,false);
            holder.setGone(R.id.lay_share,true);
            holder.setText(R.id.tv_share_content,TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
        }
        // Both ids are registered on every bind, and only the visible block can receive the tap.
        holder.addOnClickListener(R.id.ll_content)
              .addOnClickListener(R.id.lay_share);

    }
}
