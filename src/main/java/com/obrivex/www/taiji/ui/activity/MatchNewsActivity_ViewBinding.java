/*
 * Butter Knife binding for MatchNewsActivity. The constructor finds the list and the refresh
 * layout in the inflated view and assigns them to the activity's fields. unbind sets both fields
 * to null and releases the activity, and a second unbind throws because the target is already
 * gone.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class MatchNewsActivity_ViewBinding<T extends MatchNewsActivity> implements Unbinder {
  protected T target;

  public MatchNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the named class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
