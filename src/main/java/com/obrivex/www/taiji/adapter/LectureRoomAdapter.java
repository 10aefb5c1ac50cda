/*
 * Binds lecture-room video rows. The cover loads with a bg_data placeholder, and the title and
 * nickname fill the text fields.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.ViewMatchVideoBean;

import java.util.List;

/**
 * 讲堂
 */
public class LectureRoomAdapter extends BaseQuickAdapter<ViewMatchVideoBean, BaseViewHolder> {


    public LectureRoomAdapter(List<ViewMatchVideoBean> data) {
        super(R.layout.item_lecture_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewMatchVideoBean item) {
        bindLectureRoom(helper, item);
    }

    /**
     * 绑定
     */
    protected void bindLectureRoom(BaseViewHolder holder, ViewMatchVideoBean item) {
        // The placeholder also covers a recycled row's old image until the new cover arrives.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.bg_data);
        Glide.with(mContext)
                .load(item.getVideoImage())
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.iv_icon));

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getNickName());
    }
}
