/*
 * Binds VideoListsFragment's four view fields from its root view and clears them on unbind.
 * topView is looked up as a plain View, while the others are checked against their declared types.
 * A missing id fails the binding. A second unbind throws because target is already null.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class VideoListsFragment_ViewBinding<T extends VideoListsFragment> implements Unbinder {
  protected T target;

  public VideoListsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewpager = null;
    target.topView = null;
    target.btSearch = null;

    this.target = null;
  }
}
