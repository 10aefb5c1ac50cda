/*
 * The constructor finds sixteen views of VIPActivity's layout by id and stores them in its fields.
 * It then fetches seven of those ids again as plain views for click handling, keeps them in
 * clickViews by index, and gives each its own listener object. unbind nulls all sixteen fields,
 * detaches and forgets each of the seven click views, then drops the target. A second unbind
 * throws.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

/**
 * Binds the fields of VIPActivity and routes clicks on its seven @OnClick views (plans, pay
 * button, protocol, level and explanation links) to VIPActivity.onClick, through
 * VipClickListener1 to VipClickListener7 in that order.
 */
public class VIPActivity_ViewBinding<T extends VIPActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already cleared.
   */
  protected T target;

  /**
   * Slot i holds the view whose listener is VipClickListener(i + 1), so index 0 is ll_vip_month
   * and 6 is tv_vip_explain. The length must match the seven ids filled in below, because unbind
   * walks the whole array and calls a method on each slot.
   */
  private View[] clickViews = new View[7];

  public VIPActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    // The three plan rows are bound here as typed fields and fetched again further down as click
    // views, so they are the same View objects twice.
    target.llVipMonth = Utils.findRequiredViewAsType(source, R.id.ll_vip_month, "field 'llVipMonth'", LinearLayout.class);
    target.llVipYear = Utils.findRequiredViewAsType(source, R.id.ll_vip_year, "field 'llVipYear'", LinearLayout.class);
    target.llVipZhongshen = Utils.findRequiredViewAsType(source, R.id.ll_vip_zhongshen, "field 'llVipZhongshen'", LinearLayout.class);
    target.tvSettAutoRenew = Utils.findRequiredViewAsType(source, R.id.tv_sett_auto_renew, "field 'tvSettAutoRenew'", TextView.class);
    target.btVipRenew = Utils.findRequiredViewAsType(source, R.id.bt_vip_renew, "field 'btVipRenew'", Button.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", AppCompatCheckBox.class);
    target.tvProtocolTitle = Utils.findRequiredViewAsType(source, R.id.tv_protocol_title, "field 'tvProtocolTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvVipHierarchy = Utils.findRequiredViewAsType(source, R.id.tv_vip_hierarchy, "field 'tvVipHierarchy'", TextView.class);
    target.tvVipExplain = Utils.findRequiredViewAsType(source, R.id.tv_vip_explain, "field 'tvVipExplain'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.ivVipPic = Utils.findRequiredViewAsType(source, R.id.iv_vip_pic, "field 'ivVipPic'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Click views need no type check, only setOnClickListener. Their order in this list fixes
    // which numbered listener each one gets.
    clickViews[0] = Utils.findRequiredView(source, R.id.ll_vip_month, "method 'onClick'");
    clickViews[1] = Utils.findRequiredView(source, R.id.ll_vip_year, "method 'onClick'");
    clickViews[2] = Utils.findRequiredView(source, R.id.ll_vip_zhongshen, "method 'onClick'");
    clickViews[3] = Utils.findRequiredView(source, R.id.bt_vip_renew, "method 'onClick'");
    clickViews[4] = Utils.findRequiredView(source, R.id.tv_protocol_title, "method 'onClick'");
    clickViews[5] = Utils.findRequiredView(source, R.id.tv_vip_hierarchy, "method 'onClick'");
    clickViews[6] = Utils.findRequiredView(source, R.id.tv_vip_explain, "method 'onClick'");
    // Each listener is given this binding and the target.
    clickViews[0].setOnClickListener(new VipClickListener1(this, target));
    clickViews[1].setOnClickListener(new VipClickListener2(this, target));
    clickViews[2].setOnClickListener(new VipClickListener3(this, target));
    clickViews[3].setOnClickListener(new VipClickListener4(this, target));
    clickViews[4].setOnClickListener(new VipClickListener5(this, target));
    clickViews[5].setOnClickListener(new VipClickListener6(this, target));
    clickViews[6].setOnClickListener(new VipClickListener7(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.tvCustomTitle = null;
    target.llVipMonth = null;
    target.llVipYear = null;
    target.llVipZhongshen = null;
    target.tvSettAutoRenew = null;
    target.btVipRenew = null;
    target.cbProtocol = null;
    target.tvProtocolTitle = null;
    target.tvDate = null;
    target.tvVipHierarchy = null;
    target.tvVipExplain = null;
    target.tvVipName = null;
    target.tvVipType = null;
    target.ivVipPic = null;
    target.recyclerView = null;

    // Detaches every listener before forgetting the view, so the views stop holding the binding
    // and activity; this relies on the constructor having filled all seven slots.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}
