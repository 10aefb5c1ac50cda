/*
 * Lists the keys of JsDownloadInterceptor's listener map, which FilmDetailActivity fills with film
 * URLs, in the map's iteration order.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;

import com.obrivex.www.taiji.network.DownloadListener;
import com.obrivex.www.taiji.network.JsDownloadInterceptor;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.DownLoadFilmView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 影片下载列表
 */

public class FilmDownloadActivity extends BasePresenter<DownLoadFilmView> {
    @Override
    public Class<DownLoadFilmView> getViewClass() {
        return DownLoadFilmView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, DownloadListener> listeners = JsDownloadInterceptor.LISTENER_MAP;
        List<String> data=new ArrayList<>();
        // The keys are copied once in onCreate, so downloads registered later appear only when the
        // screen is created again.
        for (String key : listeners.keySet()) {
            data.add(key);
        }
        mvpView.showDownloads(data);
    }

    @Override
    public void release() {

    }
}
