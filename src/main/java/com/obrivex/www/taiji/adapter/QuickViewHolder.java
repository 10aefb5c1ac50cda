package com.obrivex.www.taiji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class QuickViewHolder extends BaseViewHolder {

    /**
     * Passes the subclass's item view to BaseViewHolder; only subclasses can construct it.
     */
    protected QuickViewHolder(View view) {
        super(view);
    }
}
