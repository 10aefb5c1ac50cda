package com.obrivex.www.taiji.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.obrivex.www.taiji.ui.dialog2.DialogBuilder;

/**
 * A {@link DialogBuilder} whose chain goes on to the buttons: set title, message and
 * cancelability, then {@link #create()} (or {@link #build()}), the buttons, and {@link #show()}.
 */
public class CommonDialogBuilder extends DialogBuilder {

    public CommonDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public CommonDialogBuilder setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public CommonDialogBuilder setTitle(int title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public CommonDialogBuilder setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public CommonDialogBuilder setMessage(int message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public CommonDialogBuilder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    /**
     * Ends the text part of the chain; the buttons follow.
     */
    public CommonDialogBuilder create() {
        return this;
    }

    /**
     * Same as {@link #create()}.
     */
    public CommonDialogBuilder build() {
        return create();
    }

    public CommonDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        getBuilder().setPositiveButton(text, listener);
        return this;
    }

    public CommonDialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        getBuilder().setPositiveButton(text, listener);
        return this;
    }

    public CommonDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        getBuilder().setNegativeButton(text, listener);
        return this;
    }

    public CommonDialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        getBuilder().setNegativeButton(text, listener);
        return this;
    }

    /**
     * Builds the dialog and shows it.
     */
    public AlertDialog show() {
        return getBuilder().show();
    }
}
