/*
 * Shows the title, cover and a state line for each NetMatchVideoBean in an item_net_match_video
 * row.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;

import java.util.List;

public class NetMatchVideoAdapter extends BaseQuickAdapter<NetMatchVideoBean, BaseViewHolder> {
    public NetMatchVideoAdapter(List<NetMatchVideoBean> data) {
        super(R.layout.item_net_match_video, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NetMatchVideoBean item) {
        String stateString = "";

        // For raters, a grade of 5 or more gives the finished label, otherwise isScore picks
        // between already scored and can still score. For other viewers, a grade of 5 or more
        // shows the average text and anything lower shows a not-finished label. For example, a
        // rater with grade 3 who has not scored sees the can-still-score label.
        if (item.isRaters()) {
            if (item.getGrade() >= 5) {
                stateString = "已经结束";
            } else if (item.isScore()) {
                stateString = "已打分";

            } else {
                stateString = "可以继续打分";
            }
        } else {
            if (item.getGrade()>=5){
                stateString=item.getAvg();
            }else {
                stateString="打分未结束";
            }
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_state, stateString);
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_image));

    }
}
