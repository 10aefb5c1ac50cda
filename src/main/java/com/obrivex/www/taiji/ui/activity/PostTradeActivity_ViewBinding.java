/*
 * Connects a PostTradeActivity to its layout. The constructor looks up each annotated view by id,
 * casts it to the field's type, stores it in the activity, and attaches click listeners to the
 * icon and submit views. unbind reverses this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PostTradeActivity_ViewBinding<T extends PostTradeActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept, like btSubmitView, so unbind can remove the click listener from that view.
   */
  private View ivIconView;

  private View btSubmitView;

  /**
   * Every listed view must exist in source. A missing id or a wrong type makes the lookup throw,
   * and the quoted field text goes into that error. The icon and submit views are found once and
   * then cast, so the same view fills the field and receives the listener.
   */
  public PostTradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editCommodityName = Utils.findRequiredViewAsType(source, R.id.edit_commodity_name, "field 'editCommodityName'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new PostTradeIconClickListener(this, target));
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    target.flExtra = Utils.findRequiredViewAsType(source, R.id.fl_extra, "field 'flExtra'", FrameLayout.class);
    target.etShipAddress = Utils.findRequiredViewAsType(source, R.id.et_ship_address, "field 'etShipAddress'", EditText.class);
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rvIcon'", RecyclerView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new PostTradeSubmitClickListener(this, target));
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editCommodityName = null;
    target.spinner = null;
    target.ivIcon = null;
    target.etPrice = null;
    target.etFreight = null;
    target.flExtra = null;
    target.etShipAddress = null;
    target.rvIcon = null;
    target.etDesc = null;
    target.tagFlowLayout = null;
    target.editNumber = null;
    target.btSubmit = null;
    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.etPhone = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // listener objects.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    this.target = null;
  }
}
