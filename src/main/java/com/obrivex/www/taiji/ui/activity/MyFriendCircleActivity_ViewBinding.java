/*
 * Binds nine views from a MyFriendCircleActivity layout into the activity's fields and later
 * clears them. The constructor looks up each view by resource id under the source view, and
 * ButterKnife's required lookups throw if a view is missing or has the wrong type. unbind nulls
 * every field and then drops the target, so it can run only once per binding.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class MyFriendCircleActivity_ViewBinding<T extends MyFriendCircleActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. It is null afterwards, and the check at the start of
   * unbind relies on that.
   */
  protected T target;

  public MyFriendCircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // topView is bound as a plain View with no type cast, so any view type under top_view is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    target.rlBlack = Utils.findRequiredViewAsType(source, R.id.rl_black, "field 'rlBlack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvDate = null;
    target.llToolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.topView = null;
    target.ivBackBlack = null;
    target.rlBlack = null;

    // Cleared last, after all fields are nulled, so that a repeated unbind is caught by the check
    // above.
    this.target = null;
  }
}
