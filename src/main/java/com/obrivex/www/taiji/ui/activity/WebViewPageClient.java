/*
 * Shows the activity's progress bar while a page is loading and hides it when the page is done. It
 * also blocks navigation to one fixed URL.
 */
package com.obrivex.www.taiji.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewPageClient extends WebViewClient {
  final WebViewActivity activity;

  WebViewPageClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageFinished(WebView view, String url) {
    activity.progressBar.setVisibility(View.GONE);
  }

  @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
    activity.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Returning true cancels the load for that one exact string. Any other URL goes to the default,
   * which lets the WebView load it itself.
   */
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Log.i("webview", "拦截url:" + url);
    if (url.equals("http://www.google.com/")) {
      return true;
    }
    return super.shouldOverrideUrlLoading(view, url);
  }
}
