/*
 * Binds VipBean plans into item_vip rows. The numeric level is turned into a label, a star count
 * and a plan type, the price is shown, and the checked plan is marked with a border. The star and
 * type are written back into the bean during binding, so code that reads them from the data list
 * sees the values set here once a row is bound.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.VipBean;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {

    public VipAdapter(List<VipBean> data) {
        super(R.layout.item_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean item) {
        bindVip(helper,item);
    }

    protected void bindVip(BaseViewHolder helper, VipBean item){
        // A level outside the switch keeps this empty label and leaves star and type unchanged.
        String level ="";
        // Levels 0 to 17 come in groups of three: star = level / 3 + 1, and the type cycles month,
        // year, lifetime by level % 3. Example: level 7 gives 7 / 3 + 1 = 3 stars, and 7 % 3 = 1
        // gives vipYear. The last group (15 to 17) has star 6 and the 大师 labels.
        switch (item.getLevel()){
            case 0:
                level = "一星月VIP";
                item.setType("vipMonth");
                item.setStar(1);
                break;
            case 1:
                level = "一星年VIP";
                item.setType("vipYear");
                item.setStar(1);
                break;
            case 2:
                level = "一星终身VIP";
                item.setType("vipAll");
                item.setStar(1);
                break;
            case 3:
                item.setStar(2);
                level = "二星月VIP";
                item.setType("vipMonth");
                break;
            case 4:
                item.setStar(2);
                level = "二星年VIP";
                item.setType("vipYear");
                break;
            case 5:
                item.setStar(2);
                level = "二星终身VIP";
                item.setType("vipAll");
                break;
            case 6:
                item.setStar(3);
                item.setType("vipMonth");
                level = "三星月VIP";
                break;
            case 7:
                item.setStar(3);
                item.setType("vipYear");
                level = "三星年VIP";
                break;
            case 8:
                item.setStar(3);
                item.setType("vipAll");
                level = "三星终身VIP";
                break;
            case 9:
                item.setStar(4);
                item.setType("vipMonth");
                level = "四星月VIP";
                break;
            case 10:
                item.setStar(4);
                item.setType("vipYear");
                level = "四星年VIP";
                break;
            case 11:
                item.setStar(4);
                item.setType("vipAll");
                level = "四星终身VIP";
                break;
            case 12:
                item.setStar(5);
                item.setType("vipMonth");
                level = "五星月VIP";
                break;
            case 13:
                item.setStar(5);
                item.setType("vipYear");
                level = "五星年VIP";
                break;
            case 14:
                item.setStar(5);
                item.setType("vipAll");
                level = "五星终身VIP";
                break;
            case 15:
                item.setStar(6);
                item.setType("vipMonth");
                level = "大师月VIP";
                break;
            case 16:
                item.setStar(6);
                item.setType("vipYear");
                level = "大师年VIP";
                break;
            case 17:
                item.setStar(6);
                item.setType("vipAll");
                level = "大师终身VIP";
                break;

        }
        // Price and price type are joined by a slash, so a price of 30 shows as "30/" followed by
        // the type.
        helper.setText(R.id.tv_money,item.getPrice()+"/"+item.getPriceType());
        helper.setText(R.id.tv_level,level);
        // A checked plan gets a ShapeBuilder background on ll_vip_month with radius 5 and a black
        // stroke of width 1. An unchecked plan gets the drawable resource back, which also
        // replaces a border left on a recycled row.
        if(item.isCheck()){
            new ShapeBuilder().setRadius(5.0F).setStroke(1, ContextCompat.getColor(mContext,R.color.colorBlack)).setTarget(helper.getView(R.id.ll_vip_month)).build();
        }else{
            helper.getView(R.id.ll_vip_month).setBackgroundResource(R.drawable.shape_pay_vip_bg);
        }
    }
}
