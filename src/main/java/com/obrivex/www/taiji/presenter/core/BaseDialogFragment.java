package com.obrivex.www.taiji.presenter.core;

import android.view.View;

/**
 * A {@link ClickableDialogFragment} whose menu entries, registered with {@link #addClickView},
 * also report their debounced clicks to a {@link MenuDialogListener}.
 */
public class BaseDialogFragment extends ClickableDialogFragment {

    private MenuDialogListener menuDialogListener;

    public void setMenuDialogListener(MenuDialogListener listener) {
        this.menuDialogListener = listener;
    }

    /** Forwards the view's clicks to the listeners. Call once per view. */
    protected void addClickView(View view) {
        setupDebouncedClick(view);
    }

    @Override
    protected void dispatchClick(View view) {
        super.dispatchClick(view);
        if (menuDialogListener != null) {
            menuDialogListener.onClick(this, view);
        }
    }

    public interface MenuDialogListener {
        void onClick(BaseDialogFragment dialogFragment, View view);
    }
}
