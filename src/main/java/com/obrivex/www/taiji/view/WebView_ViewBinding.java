/*
 * Butter Knife view binding for WebView. The constructor looks up each bound view in the inflated
 * layout by id and stores it in the target's fields, and unbind clears those fields again. One
 * binding instance serves a single bind/unbind cycle.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class WebView_ViewBinding<T extends WebView> implements Unbinder {
  protected T target;

  public WebView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another type,
    // so the layout must contain all five views. The webView field holds Android's WebView, not
    // this package's WebView class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", android.webkit.WebView.class);
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one drops the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
