/*
 * Fills each item_media_partners row from a MediaPartnersBean: convert casts the item, and
 * bindPartner loads the partner image into iv_avatar and sets its name.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MediaPartnersBean;

import java.util.List;

public class MediaPartnersAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPartner(baseViewHolder, (MediaPartnersBean) o);
    }

    public MediaPartnersAdapter(List data) {
        super(R.layout.item_media_partners, data);
    }

    protected void bindPartner(BaseViewHolder holder, MediaPartnersBean partner) {
        // On a recycled row, into() replaces any earlier request on the same ImageView, so the
        // previous partner's image is not shown.
        Glide.with(mContext).load(partner.getImage()).into((ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, partner.getName());
    }
}
