/*
 * Shows each student's head image in an item_avatar row, loaded by Glide from the value the bean
 * returns; convert forwards to bindAvatar, which subclasses can override.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.QGStudentBean;

import java.util.List;

public class StudentAvatarAdapter extends BaseQuickAdapter<QGStudentBean, BaseViewHolder> {

    public StudentAvatarAdapter(List<QGStudentBean> data) {
        super(R.layout.item_avatar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QGStudentBean item) {
        bindAvatar(helper,item);
    }

    protected void bindAvatar(BaseViewHolder helper, QGStudentBean item){
      // The head image value goes to Glide as it is, with no empty-string check.
      Glide.with(mContext).load(item.getHeadImage()).into((ImageView)helper.getView(R.id.iv_avatar));
    }
}
