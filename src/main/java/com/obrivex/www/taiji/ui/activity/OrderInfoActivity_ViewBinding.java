/*
 * Finds each view of OrderInfoActivity in source by id and writes it into the activity's
 * package-private fields. It then attaches a debounced listener to each of the four buttons that
 * forwards to target.onClick. The button views are also kept in this object so unbind can detach
 * their listeners. unbind clears every field and listener and may run only once.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the views of OrderInfoActivity; the four buttons call onClick(View).
 */
public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is also how a second unbind is detected.
     */
    protected T target;
    private View viewBtChangeAddress;
    private View viewBtConfirm;
    private View viewBtComment;
    private View viewBtShip;

    public OrderInfoActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and
        // the description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.btChangeAddress = Utils.findRequiredViewAsType(source, R.id.bt_change_address, "field 'btChangeAddress'", View.class);
        target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", View.class);
        target.btComment = Utils.findRequiredViewAsType(source, R.id.bt_comment, "field 'btComment'", View.class);
        target.btShip = Utils.findRequiredViewAsType(source, R.id.bt_ship, "field 'btShip'", View.class);
        // Looks up the same button a second time and keeps it here, so unbind can remove its
        // listener after the target's fields are nulled.
        viewBtChangeAddress = Utils.findRequiredView(source, R.id.bt_change_address, "method 'onClick'");
        // Each listener holds both this binding and the activity, and its click is passed straight
        // to the activity's onClick.
        viewBtChangeAddress.setOnClickListener(new OrderInfoChangeAddressClickListener(this, target));
        viewBtConfirm = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
        viewBtConfirm.setOnClickListener(new OrderInfoConfirmClickListener(this, target));
        viewBtComment = Utils.findRequiredView(source, R.id.bt_comment, "method 'onClick'");
        viewBtComment.setOnClickListener(new OrderInfoCommentClickListener(this, target));
        viewBtShip = Utils.findRequiredView(source, R.id.bt_ship, "method 'onClick'");
        viewBtShip.setOnClickListener(new OrderInfoShipClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields stops the activity from holding its views after unbinding.
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvState = null;
        target.tvAddress = null;
        target.tvLogistics = null;
        target.btChangeAddress = null;
        target.btConfirm = null;
        target.btComment = null;
        target.btShip = null;
        // Removing each listener drops the button's reference to the listener and through it to
        // the activity.
        viewBtChangeAddress.setOnClickListener(null);
        viewBtChangeAddress = null;
        viewBtConfirm.setOnClickListener(null);
        viewBtConfirm = null;
        viewBtComment.setOnClickListener(null);
        viewBtComment = null;
        viewBtShip.setOnClickListener(null);
        viewBtShip = null;
    }
}
