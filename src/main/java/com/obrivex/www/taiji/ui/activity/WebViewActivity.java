/*
 * Shows a web page in a WebView with JavaScript enabled. The URL comes from extra "msg1" and the
 * toolbar title from "msg2", or 太极道 when the title is empty. Page events and chrome events go to
 * WebViewPageClient and WebViewChromeClient, both built with this activity. onDestroy detaches and
 * destroys the WebView before the superclass runs.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class WebViewActivity extends BaseActivity<ExtraPresenter> {

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Both clients are created by field initializers, so they exist before initView sets them on
     * the WebView.
     */
    private WebChromeClient chromeClient=new WebViewChromeClient(this);
    private WebViewClient webClient=new WebViewPageClient(this);

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        String url=getIntent().getStringExtra("msg1");
        String title=getIntent().getStringExtra("msg2");
        if (TextUtils.isEmpty(title)){
            toolbar.setTitle("太极道");
        }else {
            toolbar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl(url);
    }



    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, and the field is nulled
        // afterwards. Because of the null check, a repeat call does nothing.
        if (webView!=null){
            ViewParent parent = webView.getParent();
            if (parent!=null){
                ((ViewGroup)parent).removeView(webView);
            }
            webView.destroy();
            webView=null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

}
