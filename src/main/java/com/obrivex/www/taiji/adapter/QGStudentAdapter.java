/*
 * Binds each QGStudentBean to an item_qg_student row with an avatar, a nickname and a check icon.
 * The icon reflects only bean.isChecked(). Taps on rl_check go to the adapter's item-child click
 * callback, so toggling the bean and refreshing the row is up to the host.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.QGStudentBean;

import java.util.List;

public class QGStudentAdapter extends BaseQuickAdapter<QGStudentBean, BaseViewHolder> {

    public QGStudentAdapter(List<QGStudentBean> datas) {
        super(R.layout.item_qg_student, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QGStudentBean item) {
        bindStudent(helper, item);
    }

    protected void bindStudent(BaseViewHolder helper, QGStudentBean bean) {
        Glide.with(mContext)
                .load(bean.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, bean.getNickName());

        ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
        // Registering rl_check here is what routes its taps to the host's child click listener.
        helper.addOnClickListener(R.id.rl_check);
        // Both branches set an image, so a recycled row shows this bean's state and not the
        // previous one's.
        if ( bean.isChecked()) {
            ivCheck.setImageResource(R.mipmap.ic_select);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_unselect);
        }
    }

}
