/*
 * Butter Knife binding for conversationListView: the constructor assigns toolbar and tvCustomTitle
 * from the inflated layout, failing if either id is missing or has another type, and unbind sets
 * both to null.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class conversationListView_ViewBinding<T extends conversationListView> implements Unbinder {
  protected T target;

  public conversationListView_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvCustomTitle = null;

    this.target = null;
  }
}
