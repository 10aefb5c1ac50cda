/*
 * Looks up TaijiPayprotocolActivity's title texts, toolbar, app bar and WebView by id from the
 * source view, and assigns them to the activity's fields when constructed. Unbind nulls those same
 * five fields and drops the target. Because unbind sets target to null, a second unbind throws
 * IllegalStateException instead of running twice.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class TaijiPayprotocolActivity_ViewBinding<T extends TaijiPayprotocolActivity> implements Unbinder {
  protected T target;

  public TaijiPayprotocolActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the quoted field name
    // identifies which binding failed.
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    // This clears only the field. Destroying the WebView is left to the activity's onDestroy.
    target.webView = null;

    this.target = null;
  }
}
