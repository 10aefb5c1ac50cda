package com.obrivex.www.taiji.presenter.activity;

import android.app.ProgressDialog;

import com.obrivex.www.taiji.network.ProgressResponseBody;

class DownloadProgressListener implements ProgressResponseBody.ProgressListener {
    final MainActivity activity;
    final ProgressDialog dialog;

    DownloadProgressListener(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onProgress(long bytesRead, long contentLength) {
        // Multiplies before dividing to keep whole percents in long arithmetic: 512 of 2048 bytes
        // gives 25. An unknown contentLength (0 or -1) posts no progress.
        if (contentLength <= 0) {
            return;
        }
        final int progress = (int) (bytesRead * 100 / contentLength);
        // The dialog update is posted to activity.handler and runs on that handler's thread.
        activity.handler.post(() -> updateProgress(progress,dialog));
    }

    private static void updateProgress(final int progress, ProgressDialog dialog) {
        // A value of 100 is never pushed to the dialog.
        if (progress != 100) {
            dialog.setProgress(progress);
        }
    }
}
