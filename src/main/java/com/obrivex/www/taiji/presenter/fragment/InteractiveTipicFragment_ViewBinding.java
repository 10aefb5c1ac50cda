/*
 * Binds InteractiveTipicFragment's six annotated view fields from a root view and clears them
 * again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which fails
 * when the view is absent or of another type. unbind sets every field and the target to null, so a
 * second unbind throws.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class InteractiveTipicFragment_ViewBinding<T extends InteractiveTipicFragment> implements Unbinder {
  protected T target;

  public InteractiveTipicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivUnreadIcon = Utils.findRequiredViewAsType(source, R.id.iv_unread_icon, "field 'ivUnreadIcon'", ImageView.class);
    target.tvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tvUnreadNum'", TextView.class);
    target.llUnreadNum = Utils.findRequiredViewAsType(source, R.id.ll_unread_num, "field 'llUnreadNum'", LinearLayout.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.viewpager = null;
    target.ivUnreadIcon = null;
    target.tvUnreadNum = null;
    target.llUnreadNum = null;
    target.btAdd = null;

    this.target = null;
  }
}
