/*
 * Stops the pull-to-refresh indicator of the app's own WebView screen once a page finishes
 * loading.
 */
package com.obrivex.www.taiji.view;

import android.webkit.WebViewClient;

class RefreshWebViewClient extends WebViewClient {
    final WebView webView;

    RefreshWebViewClient(WebView view) {
        webView = view;
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        // Without this call the indicator would stay in its refreshing state after the page has
        // loaded.
        webView.swipeRefreshLayout.setRefreshing(false);
    }
}
