/*
 * Keeps a Context and returns a new, unconfigured ProgressDialog bound to it on each call to
 * create.
 */
package com.obrivex.www.taiji.ui.dialog2;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogFactory {
    private Context context;
    public ProgressDialogFactory(Context context){
        this.context=context;
    }
    public ProgressDialog create(){
        return new ProgressDialog(context);
    }
}
