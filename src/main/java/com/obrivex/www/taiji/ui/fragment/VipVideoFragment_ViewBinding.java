/*
 * Butterknife binding for VipVideoFragment: the tab layout and view pager are looked up by id when
 * the view is bound and are cleared on unbind, which throws if called a second time.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class VipVideoFragment_ViewBinding<T extends VipVideoFragment> implements Unbinder {
  protected T target;

  public VipVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a layout without these ids makes binding throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the null check reject a repeated unbind before any field is
    // cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPage = null;

    this.target = null;
  }
}
