/*
 * Assigns the activity's six view fields from the layout by id and clears them again on unbind; no
 * listeners are attached here. Lookups fail with the quoted field description if an id is absent
 * or the view has another type. unbind throws on a second call because target is cleared at its
 * end.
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

public class FriendCircleActivity_ViewBinding<T extends FriendCircleActivity> implements Unbinder {
  protected T target;

  public FriendCircleActivity_ViewBinding(T target, View source) {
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
    // This guard is reached by a repeated unbind, because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCustomTitle = null;
    target.mTvTitleRight = null;
    target.mIvAdd = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mFlContent = null;

    this.target = null;
  }
}
