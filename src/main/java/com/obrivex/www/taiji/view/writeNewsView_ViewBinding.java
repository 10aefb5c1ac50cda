/*
 * Binds and releases the fragment's annotated views. The constructor looks up each id in the
 * source view and stores the view in the matching field, failing if a view is missing or has the
 * wrong type. unbind clears those fields again.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class writeNewsView_ViewBinding<T extends writeNewsView> implements Unbinder {
  protected T target;

  public writeNewsView_ViewBinding(T target, View source) {
    this.target = target;

    target.imageAdd = Utils.findRequiredViewAsType(source, R.id.image_add_item, "field 'imageAdd'", ImageView.class);
    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imageAdd = null;
    target.smartToolbar = null;
    target.tvRight = null;
    target.rvDiary = null;
    target.tvCustomTitle = null;

    // Dropping the target reference is what makes any later unbind throw.
    this.target = null;
  }
}
