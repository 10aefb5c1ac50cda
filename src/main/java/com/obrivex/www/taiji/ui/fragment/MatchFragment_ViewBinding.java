/*
 * Binds MatchFragment's tab bar, pager and toolbar fields to the views with matching IDs in the
 * inflated layout, and clears them again on unbind.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class MatchFragment_ViewBinding<T extends MatchFragment> implements Unbinder {
  protected T target;

  public MatchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and names the field in
    // the message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.mViewpager = null;
    target.mToolbar = null;

    this.target = null;
  }
}
