/*
 * Binds ReactView's five view fields from the inflated layout by id and nulls them on unbind().
 * searchBar and btAdd are taken as plain View with no class check, while the other three must
 * match their declared classes. unbind() may run only once; a second call throws
 * IllegalStateException.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ReactView_ViewBinding<T extends ReactView> implements Unbinder {
  protected T target;

  public ReactView_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'viewPager'", ViewPager.class);
    target.searchBar = Utils.findRequiredView(source, R.id.toolbar1, "field 'searchBar'");
    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.btAdd = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.searchBar = null;
    target.smartToolbar = null;
    target.tabLayout = null;
    target.btAdd = null;

    // Clearing the target last makes the guard above reject any later unbind().
    this.target = null;
  }
}
