/*
 * Binds the toolbar, title texts, add icon, app bar and content frame of MatchVideoTypeActivity by
 * id from the source view, and nulls those fields on unbind. Each lookup fails when the view is
 * missing or has another type. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MatchVideoTypeActivity_ViewBinding<T extends MatchVideoTypeActivity> implements Unbinder {
  protected T target;

  public MatchVideoTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'mTvCustomTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SmartToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCustomTitle = null;
    target.mTvTitleRight = null;
    target.mIvAdd = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mFlContent = null;

    // Releasing target lets the activity be collected and triggers the guard on repeat calls.
    this.target = null;
  }
}
