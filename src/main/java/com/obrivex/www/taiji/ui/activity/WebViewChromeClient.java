/*
 * Bridges the web page's browser-side events to WebViewActivity: JavaScript alerts become native
 * dialogs, the page title is logged, and load progress drives the activity's progress bar.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
  final WebViewActivity activity;

  WebViewChromeClient(WebViewActivity activity) {
    this.activity = activity;
  }

  /**
   * The dialog is not cancelable and its one button has no listener, so tapping it only dismisses
   * the dialog.
   */
  @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
    builder.setMessage(message).setPositiveButton("确定", null);
    builder.setCancelable(false);
    builder.create().show();
    // The alert is confirmed at once, before the user taps the button, and returning true tells
    // the WebView that the app handled it.
    result.confirm();
    return true;
  }

  @Override public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    Log.i("webview", "网页标题:" + title);
  }

  /**
   * newProgress runs from 0 to 100, so the bar's maximum must match for it to fill.
   */
  @Override public void onProgressChanged(WebView view, int newProgress) {
    activity.progressBar.setProgress(newProgress);
  }
}
