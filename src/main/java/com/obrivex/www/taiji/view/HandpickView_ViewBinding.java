/*
 * Butter Knife Unbinder for HandpickView that binds only the search button and the list. The
 * banner and its title live in the header that initData inflates, so they are not bound here.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class HandpickView_ViewBinding<T extends HandpickView> implements Unbinder {
    protected T target;

    public HandpickView_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups throw an exception naming the field if the id is missing or the view
        // has another type.
        target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btSearch = null;
        target.recyclerView = null;

        this.target = null;
    }
}
