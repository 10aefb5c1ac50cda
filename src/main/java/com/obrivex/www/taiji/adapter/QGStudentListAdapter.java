/*
 * Binds QGStudentBean items to item_qg_student_list rows with an avatar, a nickname and a check
 * icon chosen by isChecked. Taps on rl_check reach the host through the item-child click callback.
 * The icon changes only when the row is bound again after the bean is updated.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.QGStudentBean;

import java.util.List;

public class QGStudentListAdapter extends BaseQuickAdapter<QGStudentBean, BaseViewHolder> {

    public QGStudentListAdapter(List<QGStudentBean> datas) {
        super(R.layout.item_qg_student_list, datas);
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
        // Registering rl_check sends its taps to the host's child click listener rather than to
        // the row's item click.
        helper.addOnClickListener(R.id.rl_check);
        if ( bean.isChecked()) {
            ivCheck.setImageResource(R.mipmap.ic_select);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_unselect);
        }

        if ( bean.isChecked()) {
            ivCheck.setImageResource(R.mipmap.ic_select);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_unselect);
        }

    }

}
