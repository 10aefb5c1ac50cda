package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

/**
 * Binds the list and refresh layout of MatchBoardFragment by id, and clears both on unbind.
 */
public class MatchBoardFragment_ViewBinding<T extends MatchBoardFragment> implements Unbinder {
  protected T target;

  public MatchBoardFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or holds another view type. The quoted field name goes
    // into that error's message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second unbind fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Clearing target stops this binding from holding the fragment and marks it as spent.
    this.target = null;
  }
}
