/*
 * Butter Knife Unbinder for HomeVideoView that binds only recycleView. The banner views come from
 * the inflated header.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class HomeVideoView_ViewBinding<T extends HomeVideoView> implements Unbinder {
    protected T target;

    public HomeVideoView_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the view is missing.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycleView = null;

        this.target = null;
    }
}
