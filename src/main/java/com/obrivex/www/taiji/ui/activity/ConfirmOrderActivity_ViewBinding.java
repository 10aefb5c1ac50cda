/*
 * Binds the five view fields of ConfirmOrderActivity and attaches one click listener each to the
 * address row and the submit button. unbind() clears the fields and detaches both listeners.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the views of ConfirmOrderActivity; the address row and 提交订单 call onClick(View).
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
    protected T target;
    /**
     * Kept because these two views have no field on the activity, yet their listeners must be
     * removed in unbind().
     */
    private View viewLlAddress;
    private View viewTvSubmit;

    public ConfirmOrderActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewLlAddress = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        // A separate listener class is used for each view, and each is built from this binding and
        // the target.
        viewLlAddress.setOnClickListener(new ConfirmOrderClickListener(this, target));
        viewTvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        // ConfirmOrderActivity.onClick(View) tells the address row and the submit button apart by
        // their ids.
        viewTvSubmit.setOnClickListener(new ConfirmOrderSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind() throw at the check above.
        this.target = null;
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.tvAddress = null;
        target.tvName = null;
        target.tvPrice = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
