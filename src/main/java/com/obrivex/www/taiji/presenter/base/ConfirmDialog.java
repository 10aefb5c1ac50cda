/*
 * The setters store text in fields and push it to the views at once when they already exist.
 * onViewCreated pushes it again, so text set before the dialog is shown is applied once the layout
 * is inflated. Both buttons are registered through setupDebouncedClick.
 */
package com.obrivex.www.taiji.presenter.base;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.core.ClickableDialogFragment;

/**
 * A title, a message and confirm / cancel buttons. Both buttons go to the click listener
 * (confirm has id bt_confirm), which decides whether to dismiss.
 */
public class ConfirmDialog extends ClickableDialogFragment {

    /**
     * A null title hides the title view instead of leaving an empty line.
     */
    private CharSequence title;
    private CharSequence message;
    /**
     * Null keeps the confirm button's text from the layout.
     */
    private CharSequence confirmText;

    public void setTitle(CharSequence title) {
        this.title = title;
        // Before the dialog's view exists, this only stores the value for onViewCreated to apply.
        updateViews();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        updateViews();
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        updateViews();
    }

    public void show(FragmentManager manager) {
        show(manager, "ConfirmDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies values set before show, when getView was still null and updateViews returned
        // early.
        updateViews();
        setupDebouncedClick(view.findViewById(R.id.bt_confirm));
        setupDebouncedClick(view.findViewById(R.id.bt_cancel));
    }

    /**
     * getView is null before onCreateView and after the view is destroyed; the fields keep their
     * values, so a later onViewCreated applies them again.
     */
    private void updateViews() {
        View root = getView();
        if (root == null) {
            return;
        }
        TextView titleView = root.findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((TextView) root.findViewById(R.id.tv_desc)).setText(message);
        // Only the confirm text is optional here; a null message is still passed on and clears
        // tv_desc.
        if (confirmText != null) {
            ((TextView) root.findViewById(R.id.bt_confirm)).setText(confirmText);
        }
    }
}
