/*
 * ButterKnife binder that fills TaoLuAndQXActivity's toolbar and RecyclerView from the inflated
 * layout and clears both again on unbind.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class TaoLuAndQXActivity_ViewBinding<T extends TaoLuAndQXActivity> implements Unbinder {
  protected T target;

  public TaoLuAndQXActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires a view of the given type under the id and throws otherwise, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecycleView = null;

    this.target = null;
  }
}
