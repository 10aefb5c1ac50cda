/*
 * Fills the video list screen's bound views and connects the ll_search view to the screen's
 * onClick, which opens search. Each lookup throws with the field name if the layout lacks the id
 * or the view has another type, so the layout must contain every id used here, including iv_add,
 * even when the add button ends up hidden. Clicks pass through a debouncing listener that ignores
 * rapid repeat taps. unbind nulls every field, detaches that listener, and throws on a second
 * call.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class QGVideoListActivity_ViewBinding<T extends QGVideoListActivity> implements Unbinder {
  protected T target;

  /**
   * Despite its name this holds the ll_search view itself, kept only so unbind can remove the
   * click listener from it.
   */
  private View llSearchListener;

  public QGVideoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");

    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchListener = view;
    // The debouncing wrapper keeps a burst of taps from opening the search screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // iv_add is required even though initViews may hide it, since its visibility is set only after
    // binding.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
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
    target.ivAdd = null;

    // Removing the listener stops a late tap from reaching a screen whose fields are already null.
    llSearchListener.setOnClickListener(null);
    llSearchListener = null;

    this.target = null;
  }
}
