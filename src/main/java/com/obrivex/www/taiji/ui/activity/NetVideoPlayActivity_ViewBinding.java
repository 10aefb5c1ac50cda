/*
 * Binds the video-play screen's list, refresh layout, title, back button and gift-panel views with
 * ButterKnife, attaching a click listener only to the back button; unbind clears these fields and
 * that listener.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class NetVideoPlayActivity_ViewBinding<T extends NetVideoPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can remove the back button's listener after the target's field is already
   * null.
   */
  private View ivBackView;

  /**
   * Every lookup throws if its id is missing from the source layout, so the activity's layout must
   * contain all of them.
   */
  public NetVideoPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new NetVideoPlayViewClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mRlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'mRlGift'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.mRvGift = null;
    target.mTvNum = null;
    target.mTvPay = null;
    target.mRlGift = null;

    // The listener is removed through the saved reference, since target.ivBack was nulled just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
