/*
 * Binds NetDescActivity's six annotated view fields from the source view, and clears them again on
 * unbind. Each lookup throws if its id is absent or its view has the wrong type.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class NetDescActivity_ViewBinding<T extends NetDescActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind. A null value marks the binding as already cleared.
   */
  protected T target;

  public NetDescActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'mTvCustomTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SmartToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCustomTitle = null;
    target.mTvTitleRight = null;
    target.mIvAdd = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mRecyclerView = null;

    // Cleared after the fields, so any later unbind call throws at the check above.
    this.target = null;
  }
}
