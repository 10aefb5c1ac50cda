/*
 * Connects the four annotated view fields of AboutTaijiView to views found by id under a root
 * view, and clears them again on unbind.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class AboutTaijiView_ViewBinding<T extends AboutTaijiView> implements Unbinder {
  protected T target;

  public AboutTaijiView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, it throws an exception naming the
    // field. The AsType variants also check the view's class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.btAdd = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd'");
    target.searchView = Utils.findRequiredView(source, R.id.bt_search, "field 'searchView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.btAdd = null;
    target.searchView = null;

    this.target = null;
  }
}
