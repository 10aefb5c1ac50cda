package com.obrivex.www.taiji.presenter.base.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.core.ClickableDialogFragment;

/**
 * The circle tab's publish menu, a bottom dialog: search moments, unread comments and likes, take
 * a photo, pick from the gallery, cancel. Every button reaches the click listener, which dismisses
 * the dialog.
 */
public class PublishDialogHelper extends ClickableDialogFragment {

    /** Makes the dialog a bottom sheet without a title; call once, before the first show. */
    public void setup() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public void show(FragmentManager manager) {
        show(manager, "PublishDialogHelper");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_in_camera_or_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_search).setVisibility(View.VISIBLE);
        setupDebouncedClick(view.findViewById(R.id.tv_search));
        setupDebouncedClick(view.findViewById(R.id.tv_unread_message));
        setupDebouncedClick(view.findViewById(R.id.bt_take_photo));
        setupDebouncedClick(view.findViewById(R.id.bt_choose_from_gallera));
        setupDebouncedClick(view.findViewById(R.id.bt_cancel));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
