/*
 * Non-cancelable dialog fragment without a title bar that shows a percentage. setProgress posts
 * the text update to the UI thread, so it can be called from a worker thread.
 */
package com.obrivex.www.taiji.presenter.base.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

/**
 * 文字进度弹窗
 */
public class TextProgressDialog extends DialogFragment  {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before the layout is inflated, because a window feature has to be
        // requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_text_progress, container, false);
    }


    private TextView progressText;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressText = (TextView) view.findViewById(R.id.tv_progress);
        // Back presses and outside taps no longer dismiss it, so its owner must dismiss it.
        setCancelable(false);

    }


    /**
     * This needs an attached activity and a created view, because progressText is only set in
     * onViewCreated. Example: 42 shows "42%".
     */
    public void setProgress(final int progress) {
        getActivity().runOnUiThread(new Runnable() {
            private int lastProgress = Integer.MIN_VALUE;
            @Override
            public void run() {
                if (lastProgress != progress) {
                    progressText.setText(String.valueOf(progress)  + "%");
                    lastProgress = progress;
                }
            }
        });
    }
}
