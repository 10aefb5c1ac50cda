package com.obrivex.www.taiji.presenter.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrivex.www.taiji.R;

/**
 * A spinner shown while a request runs; it cannot be cancelled by the user.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static final String TAG = "loadingFragment";

    /**
     * Shows the spinner at once on the main thread. A request started on another thread (an
     * upload's callback) has it shown on the main thread in turn, before its answer arrives there.
     */
    public void show(FragmentManager manager) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!isAdded()) {
                showNow(manager, TAG);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isAdded()) {
                    showNow(manager, TAG);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
