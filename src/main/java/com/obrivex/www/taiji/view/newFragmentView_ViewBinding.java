/*
 * Butter Knife binding for newFragmentView: the constructor stores the recycle_view RecyclerView
 * in the target, throwing if the layout lacks it, and unbind clears that field.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class newFragmentView_ViewBinding<T extends newFragmentView> implements Unbinder {
  protected T target;

  public newFragmentView_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    this.target = null;
  }
}
