/*
 * Observes the APK download stream: each emitted pair is just logged by its integer, completion
 * installs the activity's apkFile, and both completion and error dismiss the progress dialog.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.app.ProgressDialog;
import android.support.v4.util.Pair;

import com.obrivex.www.taiji.common.LogUtils;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MainDownloadObserver implements Observer<Pair<File, Integer>> {
    final MainActivity activity;
    final ProgressDialog dialog;

    MainDownloadObserver(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Pair<File, Integer> pair) {
        LogUtils.d("MainActivity", "integer=====" + pair.second);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d("MainActivity", "异常错误====" + e.getMessage());
        dialog.dismiss();
    }

    @Override
    public void onComplete() {
        // The file comes from activity.apkFile, not from any emitted pair, so that field must be
        // set before the stream completes or getPath throws.
        LogUtils.d("MainActivity", "路径==" + activity.apkFile.getPath());
        activity.installApk(activity.apkFile);
        dialog.dismiss();
    }
}
