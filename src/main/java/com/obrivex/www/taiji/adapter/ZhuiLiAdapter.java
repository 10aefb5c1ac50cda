/*
 * Shows selectable chips from ZhuliBean items. The chip text comes from the name used as a format
 * pattern. Selected chips get a filled accent background and the others an outline, and taps go to
 * the child-click listener.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.ZhuliBean;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;

import java.util.List;

public class ZhuiLiAdapter extends BaseQuickAdapter<ZhuliBean, BaseViewHolder> {

    public ZhuiLiAdapter(List<ZhuliBean> data) {
        super(R.layout.item_zhuli, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuliBean item) {
        bindZhuli(helper,item);
    }

    protected void bindZhuli(BaseViewHolder helper, ZhuliBean item){
        // The name is the format string and the number its argument, so a name of "x%s" with
        // number 3 gives "x3"; a name without a placeholder is shown unchanged.
        helper.setText(R.id.tv_text, String.format(item.getName(),item.getNumber()));
        if(item.isSelect()){
            new ShapeBuilder().setSolidColor(mContext.getResources().getColor(R.color.colorAccent)).setRadius(10.0F).applyTo(helper.getView(R.id.tv_text));
        }else{
            new ShapeBuilder().setStroke(2,mContext.getResources().getColor(R.color.colorAccentFalse)).setRadius(10.0F).applyTo(helper.getView(R.id.tv_text));
        }
        helper.addOnClickListener(R.id.tv_text);
    }
}
