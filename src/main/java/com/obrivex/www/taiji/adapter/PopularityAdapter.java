/*
 * Binds each MatchVideoBean to an item_popularity row in a ranked list. bindPopularity takes the
 * rank from the row's layout position, not from the bean. The first three rows get a medal image,
 * and every later row gets a numeric label. It then fills in a circle-cropped cover, the name, the
 * temp text and the zan count.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchVideoBean;

import java.util.List;

public class PopularityAdapter extends BaseQuickAdapter<MatchVideoBean, BaseViewHolder> {

    public PopularityAdapter(List<MatchVideoBean> datas) {
        super(R.layout.item_popularity, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchVideoBean item) {
        bindPopularity(helper, item);
    }

    protected void bindPopularity(BaseViewHolder helper, MatchVideoBean bean) {

        // Positions 0 to 2 show the image view and hide the text view, and all later rows do the
        // reverse. Both branches set both views because a recycled holder keeps the visibility
        // from its previous row.
        if(helper.getLayoutPosition() < 3) {
            helper.setVisible(R.id.iv_rank_popular, true);
            helper.setVisible(R.id.tv_rank_popular, false);
        }else {
            helper.setVisible(R.id.iv_rank_popular, false);
            helper.setVisible(R.id.tv_rank_popular, true);
        }

        // Picks the medal for positions 0, 1 and 2. The default case handles position 3 and above,
        // matching the else branch above.
        switch (helper.getLayoutPosition()){
            case 0:
                helper.setImageResource(R.id.iv_rank_popular, R.mipmap.ic_first_popular);
                break;
            case 1:
                helper.setImageResource(R.id.iv_rank_popular, R.mipmap.ic_second_popular);
                break;
            case 2:
                helper.setImageResource(R.id.iv_rank_popular, R.mipmap.ic_third_popular);
                break;
            default:
                // Shows the one-based rank, so the fourth row displays 4.
                helper.setText(R.id.tv_rank_popular, (helper.getLayoutPosition() + 1) + "");
                break;
        }

        //封面
        if (!TextUtils.isEmpty(bean.getCoverImg())) {
            // A non-empty cover URL is loaded into iv_icon with a circle crop.
            com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.circleCropTransform();
            Glide.with(mContext)
                    .load(bean.getCoverImg())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            // When the cover is empty, clearing the view cancels any pending load and removes an
            // image a recycled holder may still show from another item.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_icon));
        }
        // Each setText returns the holder, so the calls chain; the popularity line is the zan
        // value with a text suffix appended.
        helper.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_temp, bean.getTemp())
                .setText(R.id.tv_popular_number, bean.getZan() + "人气");

    }

}
