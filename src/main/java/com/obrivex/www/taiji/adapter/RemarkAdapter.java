/*
 * Binds CoachInvitedBean orders to item_remark_order rows with an optional image, a content line
 * prefixed by type, the creation time and the orderer's nickname. Two outlined buttons change
 * their labels depending on whether state equals "3". Taps on both buttons go to the host's
 * item-child click callback.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.data.model.CoachInvitedBean;
import com.obrivex.www.taiji.ui.image.PlainImageLoader;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;

import java.util.List;

public class RemarkAdapter extends BaseQuickAdapter<CoachInvitedBean, BaseViewHolder> {

    public RemarkAdapter(List<CoachInvitedBean> datas) {
        super(R.layout.item_remark_order, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachInvitedBean item) {
        bindRemark(helper, item);
    }

    protected void bindRemark(BaseViewHolder helper, CoachInvitedBean bean) {

        // An empty image URL clears the drawable, so a recycled row does not show another order's
        // picture.
        if (!TextUtils.isEmpty(bean.getImage())) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
            PlainImageLoader.load(mContext, imageView, bean.getImage());
        } else {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(null);
        }

        String topic = "";
        // type is compared case-insensitively against "topic" and "video"; any other value leaves
        // the prefix empty. getType() must be non-null because equalsIgnoreCase is called on it.
        if(bean.getType().equalsIgnoreCase("topic")) {
            topic = "说说：";
        }else if(bean.getType().equalsIgnoreCase("video")) {
            topic = "视频：";
        }

        // Each button gets its own new outline drawable, with stroke width 1 in the textBlack
        // color.
        new ShapeBuilder()
                .setStroke(1, ColorUtils.getColor(mContext, R.color.textBlack))
                .applyTo(helper.getView(R.id.tv_achieve));
        new ShapeBuilder()
                .setStroke(1, ColorUtils.getColor(mContext, R.color.textBlack))
                .applyTo(helper.getView(R.id.tv_go_remark));

        // State "3" switches both labels to their completed wording; getState() must be non-null.
        helper.setText(R.id.tv_go_remark, bean.getState().equals("3") ? "点评已完成" : "去点评");
        helper.setText(R.id.tv_achieve, bean.getState().equals("3") ? "订单完成" : "点评完成");
        helper.setText(R.id.tv_remark_name, topic + bean.getContent());
        // createTime is parsed as seconds and multiplied by 1000 to get milliseconds, so "120"
        // becomes 120000. A non-numeric value makes parseLong throw NumberFormatException.
        helper.setText(R.id.tv_order_time, DateUtils.formatTime(mContext, Long.parseLong(bean.getCreateTime())*1000));
        helper.setText(R.id.tv_order_name, "下单人：" + bean.getNickname());

        helper.addOnClickListener(R.id.tv_go_remark).addOnClickListener(R.id.tv_achieve);
    }

}
