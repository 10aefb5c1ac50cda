/*
 * Finds MainView's bottom navigation view by id and clears the reference in unbind().
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class MainView_ViewBinding<T extends MainView> implements Unbinder {
  protected T target;

  public MainView_ViewBinding(T target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottomNavigationView = null;

    this.target = null;
  }
}
