/*
 * Wraps one AlertDialog.Builder created from the given Context and forwards title, message and
 * cancelable settings to it. Each setter returns this, so calls can be chained. Every setter
 * changes that same builder, so getBuilder returns whatever has been set so far, ready to create
 * or show the dialog.
 */
package com.obrivex.www.taiji.ui.dialog2;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 对话框的工厂
 */

public class DialogBuilder {
    private AlertDialog.Builder builder;
    public DialogBuilder(Context context){
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    public DialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }
    public DialogBuilder setTitle(int title) {
        builder.setTitle(title);
        return this;
    }
    public DialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }
    public DialogBuilder setMessage(int message) {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return  this;
    }
}
