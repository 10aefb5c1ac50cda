package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

public class QuickViewHolder extends BaseViewHolder {

    /**
     * Passes a null item view to BaseViewHolder; only subclasses can construct it.
     */
    protected QuickViewHolder() {
        super(null);
    }
}
