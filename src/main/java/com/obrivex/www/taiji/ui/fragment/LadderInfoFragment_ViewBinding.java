/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the source view and assigns
 * them to its fields; binding fails if either view is missing or has the wrong type. unbind sets
 * both fields to null. Calling unbind a second time throws IllegalStateException, because target
 * is already null.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class LadderInfoFragment_ViewBinding<T extends LadderInfoFragment> implements Unbinder {
    protected T target;

    public LadderInfoFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.recyclerView = null;
            target.smartRefreshLayout = null;
            // Setting target to null is what makes a repeated unbind hit the exception branch.
            this.target = null;
        }
    }
}
