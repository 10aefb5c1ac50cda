/*
 * Watches the update download stream for MainActivity: each emitted item is logged, and on
 * completion the file held in activity.apkFile is installed. The progress dialog is dismissed on
 * both completion and error, so it closes however the stream ends.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.ProgressDialog;
import android.support.v4.util.Pair;

import com.obrivex.www.taiji.common.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

class MainDownloadObserver implements Observer {
  final MainActivity activity;

  final ProgressDialog dialog;

  MainDownloadObserver(MainActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onNext(Object t) {
    // Each item is cast to a Pair of File and Integer; only its Integer is logged.
    logResult((Pair<File, Integer>) t);
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onError(Throwable e) {
    // An error logs the message and closes the dialog but starts no install.
    LogUtils.log("MainActivity", "异常错误====" + e.getMessage());
    dialog.dismiss();
  }

  @Override
  public void onComplete() {
    LogUtils.log("MainActivity", "路径==" + activity.apkFile.getPath());
    // The file to install is read from the activity when the stream completes, not taken from the
    // emitted pairs.
    activity.installApk(activity.apkFile);
    dialog.dismiss();
  }

  public void logResult(Pair<File, Integer> pair) {
    LogUtils.log("MainActivity",  "integer====="+pair.second);
  }

}
