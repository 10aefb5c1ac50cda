/*
 * Fills the video collection screen's bound views from the inflated view tree and routes clicks on
 * the ll_search view to the screen's onClick. Each lookup throws with the field's name if the id
 * is missing or has the wrong type. The click goes through a debouncing listener, which drops
 * repeat taps arriving in quick succession. unbind nulls the fields, removes that listener, and
 * throws if called twice.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class QGVideoCollectActivity_ViewBinding<T extends QGVideoCollectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it installed; the screen's own llSearch field is
   * nulled first.
   */
  private View llSearchView;

  public QGVideoCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The lookup is split from the cast because the same view serves both the field and the click
    // binding; the message names both.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");

    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target is final so the listener can call back into the screen.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llSearch = null;

    // Without this, the view would keep a listener that calls onClick on a screen whose bindings
    // are gone.
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    this.target = null;
  }
}
