/*
 * Butter Knife binding for MatchZuBieActivity. The constructor finds six views by id in the source
 * view: two title texts, the add icon, the toolbar, the app bar and the recycler view. It assigns
 * them to the activity's fields and fails if any id is missing or has the wrong type. unbind nulls
 * all six fields and then the target itself, so the activity no longer holds view references.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MatchZuBieActivity_ViewBinding<T extends MatchZuBieActivity> implements Unbinder {
  protected T target;

  public MatchZuBieActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'mTvCustomTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SmartToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so repeating it is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCustomTitle = null;
    target.mTvTitleRight = null;
    target.mIvAdd = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mRecycleView = null;

    this.target = null;
  }
}
