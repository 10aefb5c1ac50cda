/*
 * Assigns ContactsInfoActivity's toolbar, hint text and recycler view from its layout and clears
 * them in unbind(); no listeners are attached.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import com.obrivex.www.taiji.R;

/**
 * Binds ContactsInfoActivity's views.
 */
public class ContactsInfoActivity_ViewBinding<T extends ContactsInfoActivity> implements Unbinder {
  protected T target;


  public ContactsInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind() fails the check above.
    this.target = null;

    target.toolbar = null;
    target.tvHint = null;
    target.recyclerView = null;

  }
}
