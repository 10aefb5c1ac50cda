/*
 * Connects CreateGroupView's six view fields to the views in its inflated layout, and clears them
 * again. The constructor finds each view by id in source with ButterKnife's
 * findRequiredViewAsType, which throws with the field name if the id is missing or has the wrong
 * type. unbind sets the same fields and the target to null.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.myView.Sidebar;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class CreateGroupView_ViewBinding<T extends CreateGroupView> implements Unbinder {
  protected T target;

  public CreateGroupView_ViewBinding(T target, View source) {
    this.target = target;

    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.groupDialog = Utils.findRequiredViewAsType(source, R.id.group_dialog, "field 'groupDialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", Sidebar.class);
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friendlist, "field 'rvFriends'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rvChoosenFriends = Utils.findRequiredViewAsType(source, R.id.rv_choosen_friends, "field 'rvChoosenFriends'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartToolbar = null;
    target.groupDialog = null;
    target.sidebar = null;
    target.rvFriends = null;
    target.tvTitleRight = null;
    target.rvChoosenFriends = null;

    this.target = null;
  }
}
