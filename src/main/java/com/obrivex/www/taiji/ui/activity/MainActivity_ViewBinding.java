/*
 * Binds the fragment container and the bottom navigation bar of a MainActivity-type target by id,
 * using Utils.findRequiredViewAsType, which throws if either view is missing or has another type.
 * unbind nulls its target reference before clearing both fields, so a second call throws
 * IllegalStateException.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layContain = Utils.findRequiredViewAsType(source, R.id.lay_contain, "field 'layContain'", RelativeLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layContain = null;
    target.bottomNavigationView = null;
  }
}
