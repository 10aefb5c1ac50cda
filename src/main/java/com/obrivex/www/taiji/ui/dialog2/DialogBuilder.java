package com.obrivex.www.taiji.ui.dialog2;

import android.content.Context;
import android.support.v7.app.c;

/**
 * 对话框的工厂
 */

public class DialogBuilder {
    /**
     * Every setter forwards to this one builder and returns this, so calls chain.
     */
    private c.a_2 builder;
    public DialogBuilder(Context context){
        builder = new c.a_2(context);
    }

    /**
     * Exposes the wrapped builder for options this class does not forward.
     */
    public c.a_2 getBuilder() {
        return builder;
    }

    public DialogBuilder setTitle(String title) {
        builder.a(title);
        return this;
    }
    public DialogBuilder setTitle(int title) {
        builder.a(title);
        return this;
    }
    public DialogBuilder setMessage(String message) {
        builder.a(message);
        return this;
    }
    public DialogBuilder setMessage(int message) {
        builder.a(message);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.a(cancelable);
        return  this;
    }
}
