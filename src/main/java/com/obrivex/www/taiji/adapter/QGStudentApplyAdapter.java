/*
 * Binds applicants to item_qg_student_apply rows with an avatar, a nickname and a check icon
 * driven by isChecked. Consent and refuse buttons change visibility and text according to the
 * bean's state. Child clicks on rl_check, tv_consent and tv_refuse go to the host's item-child
 * click callback. setLabel stores each button's layout text in a view tag the first time it runs.
 * Later binds can then restore that text after a status label has replaced it.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.QGStudentBean;

import java.util.List;

public class QGStudentApplyAdapter extends BaseQuickAdapter<QGStudentBean, BaseViewHolder> {

    public QGStudentApplyAdapter(List<QGStudentBean> datas) {
        super(R.layout.item_qg_student_apply, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QGStudentBean item) {
        bindApplicant(helper, item);
    }

    protected void bindApplicant(BaseViewHolder helper, QGStudentBean bean) {
        Glide.with(mContext)
                .load(bean.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, bean.getNickName());

        ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
        helper.addOnClickListener(R.id.rl_check);
        if ( bean.isChecked()) {
            ivCheck.setImageResource(R.mipmap.ic_select);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_unselect);
        }

        helper.addOnClickListener(R.id.tv_consent).addOnClickListener(R.id.tv_refuse);
        // 0申请中 1同意 2拒绝
        if (bean.getState() == 0) {
            helper.setGone(R.id.tv_consent, true);
            helper.setGone(R.id.tv_refuse, true);
            setLabel(helper, R.id.tv_consent, null);
            setLabel(helper, R.id.tv_refuse, null);
        } else if (bean.getState() == 1) {
            helper.setGone(R.id.tv_refuse, false);
            helper.setGone(R.id.tv_consent, true);
            setLabel(helper, R.id.tv_consent, "已通过");
        } else if (bean.getState() == 2) {
            helper.setGone(R.id.tv_consent, false);
            helper.setGone(R.id.tv_refuse, true);
            setLabel(helper, R.id.tv_refuse, "已拒绝");
        }
    }

    // Keeps the layout's own label on first bind so a pending row can show it again.
    private static void setLabel(BaseViewHolder helper, int viewId, CharSequence label) {
        TextView tv = (TextView) helper.getView(viewId);
        // The tag is keyed by the view id and set only while empty, so it holds the layout text
        // from this view's first bind. Example: a row first bound with state 2 caches tv_refuse's
        // original text before writing the status label. Rebinding it to a state 0 item puts that
        // cached text back.
        if (tv.getTag(viewId) == null) {
            tv.setTag(viewId, tv.getText());
        }
        tv.setText(label != null ? label : (CharSequence) tv.getTag(viewId));
    }

}
