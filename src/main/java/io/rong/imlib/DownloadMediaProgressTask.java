/*
 * Runnable carrying one progress value: running it calls the DownloadMediaCallback's onProgress
 * with exactly that value, so each update needs its own task.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.DownloadMediaCallback;

class DownloadMediaProgressTask implements Runnable {
    DownloadMediaProgressTask(DownloadMediaCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    final DownloadMediaCallback callback;
    final int progress;

    @Override
    public void run() {
        callback.onProgress(progress);
    }
}
