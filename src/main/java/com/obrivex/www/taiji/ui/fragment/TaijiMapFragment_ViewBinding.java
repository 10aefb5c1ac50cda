/*
 * Butterknife binding for TaijiMapFragment: the constructor finds the map view, title text, top
 * view and toolbar by id and assigns them to the fragment's fields, and unbind nulls all four and
 * refuses a second call.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obrivex.www.taiji.R;

public class TaijiMapFragment_ViewBinding<T extends TaijiMapFragment> implements Unbinder {
  protected T target;

  public TaijiMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails when the view is bound.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    // topView is bound as a plain View, so no type cast is requested for it.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.tvCustomTitle = null;
    target.topView = null;
    target.toolbar = null;

    this.target = null;
  }
}
