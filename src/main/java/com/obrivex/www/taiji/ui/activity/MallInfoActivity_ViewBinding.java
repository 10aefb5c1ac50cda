/*
 * Connects MallInfoActivity's layout to its fields and click targets, and undoes that on unbind.
 * The constructor looks up each required view by id and stores it straight into the activity's
 * package-private fields. It then gives each of the seven buttons its own debounced listener, and
 * every one of them calls the same onClick. unbind clears the fields and listeners once, and a
 * second call throws. The binding must be built before the activity's initViews reads the fields.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the views of MallInfoActivity; the seven buttons call onClick(View).
 */
public class MallInfoActivity_ViewBinding<T extends MallInfoActivity> implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeat unbind is detected.
     */
    protected T target;
    /**
     * Click views are kept so unbind can detach their listeners.
     */
    private View viewLlComment;
    private View viewTvCollect;
    private View viewTvContact;
    private View viewTvCart;
    private View viewTvAddCart;
    private View viewTvBuy;
    private View viewTvPromote;

    public MallInfoActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at once when the id is absent or the view has another type;
        // the quoted string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llDescImg = Utils.findRequiredViewAsType(source, R.id.ll_desc_img, "field 'llDescImg'", LinearLayout.class);
        // tv_collect is looked up twice: once here as the tvCollect field whose text changes, and
        // once below as a click target.
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvPromote = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'tvPromote'", TextView.class);
        viewLlComment = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
        // Each listener gets this binding and the activity; the shared onClick tells the buttons
        // apart by view id.
        viewLlComment.setOnClickListener(new MallInfoClickListener(this, target));
        viewTvCollect = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
        viewTvCollect.setOnClickListener(new MallInfoCollectClickListener(this, target));
        viewTvContact = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
        viewTvContact.setOnClickListener(new MallInfoContactClickListener(this, target));
        viewTvCart = Utils.findRequiredView(source, R.id.tv_cart, "method 'onClick'");
        viewTvCart.setOnClickListener(new MallInfoCartClickListener(this, target));
        viewTvAddCart = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
        viewTvAddCart.setOnClickListener(new MallInfoAddCartClickListener(this, target));
        viewTvBuy = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        viewTvBuy.setOnClickListener(new MallInfoBuyClickListener(this, target));
        viewTvPromote = Utils.findRequiredView(source, R.id.tv_promote, "method 'onClick'");
        viewTvPromote.setOnClickListener(new MallInfoPromoteClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvExpress = null;
        target.tvAddr = null;
        target.tvDesc = null;
        target.llDescImg = null;
        target.tvCollect = null;
        target.tvPromote = null;
        // Listeners are removed before the references are dropped, so the views no longer lead
        // back to the activity.
        viewLlComment.setOnClickListener(null);
        viewLlComment = null;
        viewTvCollect.setOnClickListener(null);
        viewTvCollect = null;
        viewTvContact.setOnClickListener(null);
        viewTvContact = null;
        viewTvCart.setOnClickListener(null);
        viewTvCart = null;
        viewTvAddCart.setOnClickListener(null);
        viewTvAddCart = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewTvPromote.setOnClickListener(null);
        viewTvPromote = null;
    }
}
