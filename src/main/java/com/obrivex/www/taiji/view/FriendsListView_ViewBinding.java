/*
 * Binds FriendsListView's toolbar, letter dialog, sidebar, list and search button by id from
 * source, and each view must exist with the stated type. unbind clears the fields and the target,
 * and a second unbind throws IllegalStateException.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.myView.Sidebar;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class FriendsListView_ViewBinding<T extends FriendsListView> implements Unbinder {
  protected T target;

  public FriendsListView_ViewBinding(T target, View source) {
    this.target = target;

    // The view with id R.id.toolbar is stored in smartToolbar, matching that field's @BindView.
    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.groupDialog = Utils.findRequiredViewAsType(source, R.id.group_dialog, "field 'groupDialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", Sidebar.class);
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friendlist, "field 'rvFriends'", RecyclerView.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartToolbar = null;
    target.groupDialog = null;
    target.sidebar = null;
    target.rvFriends = null;
    target.btSearch = null;

    this.target = null;
  }
}
