/*
 * ButterKnife binder for WebViewActivity. It assigns six required views from the source view,
 * including the WebView and the progress bar, and clears them in unbind.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    // A missing view or a view of the wrong type throws here, with the quoted field name in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    // Only the field is cleared here; the WebView itself is destroyed by the activity's onDestroy.
    target.webView = null;
    target.progressBar = null;

    // Clearing target makes any second unbind throw.
    this.target = null;
  }
}
