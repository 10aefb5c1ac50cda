/*
 * Shows a protocol page bundled in the app's assets inside a WebView, under a toolbar with a fixed
 * title. Tapping the toolbar's navigation icon closes the screen. ButterKnife binds the views in
 * onCreate before any of them are used, and onDestroy releases the WebView.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class TaijiPayprotocolActivity extends BaseActivity {


    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taiji_payprotocol);
        ButterKnife.bind(this);
        toolbar.setTitle("太极道");
        // The method reference sends navigation taps to onNavigationClick, which finishes the
        // activity.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled before loadUrl, so scripts in the bundled page run.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/protocol.html");
    }

    private void onNavigationClick(View v) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy runs after super.onDestroy, and the field is then nulled so the activity no
        // longer references the WebView.
        webView.destroy();
        webView=null;
    }
}
