/*
 * Binds the search screen's views to fields of a NetMatchSearchActivity, then clears them again.
 * The constructor looks up each view by resource id under the given root view and stores it in the
 * target's field. unbind nulls those fields and drops the target, so it works once per binding.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class NetMatchSearchActivity_ViewBinding<T extends NetMatchSearchActivity> implements Unbinder {
  protected T target;

  public NetMatchSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name goes into that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mEtContent = null;
    target.mTvSearch = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Dropping the target marks this binding as spent.
    this.target = null;
  }
}
