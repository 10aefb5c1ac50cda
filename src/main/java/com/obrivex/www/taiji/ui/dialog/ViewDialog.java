package com.obrivex.www.taiji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

/**
 * A dialog showing a given layout; the caller fills its texts by id and picks which of its views
 * report clicks to one listener.
 */
public class ViewDialog extends Dialog {

    /**
     * Told which bound view of the dialog was tapped.
     */
    public interface ClickListener {
        void onClick(ViewDialog dialog, View view);
    }

    private final View contentView;
    private ClickListener clickListener;

    public ViewDialog(Context context, int layoutId) {
        super(context, R.style.CustomDialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
    }

    /**
     * Sets the text of the TextView with the given id.
     */
    public ViewDialog setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return this;
    }

    /**
     * Makes the view with the given id report its taps to the click listener.
     */
    public ViewDialog bindClick(int viewId) {
        contentView.findViewById(viewId).setOnClickListener(this::onViewClick);
        return this;
    }

    public ViewDialog setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private void onViewClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(this, view);
        }
    }
}
