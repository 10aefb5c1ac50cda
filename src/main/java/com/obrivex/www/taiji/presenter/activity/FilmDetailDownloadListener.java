/*
 * Reports one film download back to FilmDetailActivity: progress percentages go to the activity's
 * view, while completion and failure are logged and then unregister the listener from
 * JsDownloadInterceptor, keyed by the film's real URL.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.network.DownloadListener;
import com.obrivex.www.taiji.network.JsDownloadInterceptor;

class FilmDetailDownloadListener implements DownloadListener {
    final FilmDetailActivity activity;

    FilmDetailDownloadListener(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        LogUtils.i("开始下载");
    }

    @Override
    public void onProgress(int progress) {
        activity.view.setProgress(progress);
    }

    @Override
    public void onComplete() {
        LogUtils.i("onFinishDownload");
        // Both terminal callbacks remove the registration under the same key, so it is cleared
        // however the download ends.
        JsDownloadInterceptor.unregisterListener(activity.film.getRealurl());
    }

    @Override
    public void onError(String message) {
        LogUtils.i("onFail" + message);
        JsDownloadInterceptor.unregisterListener(activity.film.getRealurl());
    }
}
