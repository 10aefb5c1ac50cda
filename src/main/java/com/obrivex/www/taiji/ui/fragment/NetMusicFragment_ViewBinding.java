/*
 * Binds the fragment's recycler view and refresh layout from its inflated view and nulls them
 * again on unbind.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class NetMusicFragment_ViewBinding<T extends NetMusicFragment> implements Unbinder {
  protected T target;

  public NetMusicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or has another type, naming the quoted field in
    // its message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
