/*
 * Binds the eight view fields of a ReleaseMusicActivity to views in its layout and clears them
 * later, in ButterKnife's binder form. Lookups go through Utils.findRequiredViewAsType, which
 * throws, naming the field, when the id is missing or the view is of another type. unbind empties
 * the same eight fields and works only once.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ReleaseMusicActivity_ViewBinding<T extends ReleaseMusicActivity> implements Unbinder {
  /**
   * Kept until unbind, which nulls it to record that the bindings are gone.
   */
  protected T target;

  public ReleaseMusicActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'mTvCustomTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SmartToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'mTvMusic'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomTitle = null;
    target.mTvTitleRight = null;
    target.mIvAdd = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTvName = null;
    target.mEtName = null;
    target.mTvMusic = null;
  }
}
