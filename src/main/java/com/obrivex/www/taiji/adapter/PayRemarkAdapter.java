/*
 * Binds review-invitation rows. Each row gets an icon, content with a type prefix, a created time,
 * the invited coach's name, and a status label mapped from a string state code. On every bind, the
 * status view gets a one-pixel border and the "go remark" view is hidden.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.data.model.PayInvitedBean;
import com.obrivex.www.taiji.ui.image.PlainImageLoader;
import com.obrivex.www.taiji.ui.util.ResourceUtils;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;

import java.util.List;

/**
 * 点评邀请（支/付）
 */
public class PayRemarkAdapter extends BaseQuickAdapter<PayInvitedBean,BaseViewHolder> {



    public PayRemarkAdapter(List<PayInvitedBean> data) {
        super(R.layout.item_remark_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayInvitedBean item) {
        bindRemark(helper, item);

    }

    protected void bindRemark(BaseViewHolder helper, PayInvitedBean item){
        // With no image, the icon drawable is cleared so a recycled row does not show another
        // item's icon.
        if(!TextUtils.isEmpty(item.getImage())){
            PlainImageLoader.load(mContext,((ImageView)helper.getView(R.id.iv_icon)),item.getImage());
        }else{
            ((ImageView)helper.getView(R.id.iv_icon)).setImageDrawable(null);
        }
        String prefix="";
        // getType() must be non-null. "topic" and "video" match in any letter case, and other
        // types get no prefix.
        if(item.getType().equalsIgnoreCase("topic")){
            prefix="说说：";
        }else if(item.getType().equalsIgnoreCase("video")){
            prefix="视频：";
        }
        // A new shape is built and applied on every bind, giving the status view a width-1
        // textBlack stroke.
        new ShapeBuilder().setStroke(1, ColorUtils.getColor(mContext,R.color.textBlack)).applyTo(helper.getView(R.id.tv_achieve));
        // setVisible with false makes the view INVISIBLE, so it keeps its space in the layout.
        helper.setVisible(R.id.tv_go_remark,false);
        helper.setText(R.id.tv_remark_name,prefix+item.getContent());
        // createTime is a string of seconds. A non-numeric value makes Long.parseLong throw
        // NumberFormatException, and the product is in milliseconds.
        helper.setText(R.id.tv_order_time, DateUtils.formatTime(mContext, Long.parseLong(item.getCreateTime())*1000));
        helper.setText(R.id.tv_order_name, "邀请教练："+ResourceUtils.formatName(item.getName()));
        //已点评=3,未评论=0，拒绝=2，未确认点评完成=1
        String status = "";
        // Switching on a String throws NullPointerException when getState is null. Any code
        // outside 0–3 leaves the status empty.
        switch (item.getState()){
            case "3":{
                status = "已点评";
                break;
            }case "0":{
                status = "未评论";
                break;
            }case "2":{
                status = "拒绝";
                break;
            }case "1":{
                status = "点评但未确认点评完成";
                break;
            }
        }
        helper.setText(R.id.tv_achieve, status);
    }

}
