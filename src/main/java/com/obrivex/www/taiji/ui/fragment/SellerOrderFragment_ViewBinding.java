/*
 * Butterknife binding for SellerOrderFragment: the constructor finds the list and refresh views in
 * the inflated layout and assigns them to the fragment, and unbind clears those fields and can run
 * only once.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class SellerOrderFragment_ViewBinding<T extends SellerOrderFragment> implements Unbinder {
  protected T target;

  public SellerOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails when the view is bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
