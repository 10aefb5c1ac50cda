package com.obrivex.www.taiji.presenter.base.dialog;

import android.os.Handler;
import android.os.Looper;

/**
 * Upload / download progress dialog: show(manager, tag), setProgress(0..100) from any thread,
 * dismiss() from any thread. It is TextProgressDialog under the name the upload and download
 * screens use (PublishMatchVideo, QGPublishVideo, Upload, NetMusic), made safe for callbacks that
 * arrive on worker threads before the dialog is shown or after it is gone.
 */
public class ProgressDialogFragment extends TextProgressDialog {

    /**
     * Ignored until the dialog's view exists and after it has closed.
     */
    @Override
    public void setProgress(int progress) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        super.setProgress(progress);
    }

    /**
     * Upload callbacks end on worker threads, so the dismissal is moved to the main thread. State
     * loss is allowed because an upload may finish while the screen is in the background.
     */
    @Override
    public void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissAllowingStateLoss();
        } else {
            new Handler(Looper.getMainLooper()).post(this::dismissAllowingStateLoss);
        }
    }
}
