/*
 * Binds the editable description entries, one NetDescBean per etit_diary row, each with a text and
 * a picture. Clicks on add, picture, text and delete are registered for the owner to handle.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NetDescBean;

import java.util.List;

public class NetPublishDescAdapter extends BaseQuickAdapter<NetDescBean, BaseViewHolder> {
    public NetPublishDescAdapter(List<NetDescBean> data) {
        super(R.layout.etit_diary, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetDescBean item) {
        ImageView imageView = helper.getView(R.id.image_picture);
        // The bg_data image is loaded first; when the item has an image, the second Glide load
        // into the same view replaces that request.
        Glide.with(imageView.getContext()).load(R.mipmap.bg_data).into(imageView);
        // Null content is shown as empty text, so a recycled row does not keep an earlier entry's
        // text.
        helper.addOnClickListener(R.id.image_add)
                .addOnClickListener(R.id.image_picture)
                .addOnClickListener(R.id.tv_content)
                .addOnClickListener(R.id.image_delete)
                .setText(R.id.tv_content,item.getContent()!=null?item.getContent():"");

        if (item.getImage()!=null){
            Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.image_picture));

        }

    }
}
