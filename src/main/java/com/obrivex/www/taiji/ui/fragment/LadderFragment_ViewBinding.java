/*
 * Finds the fragment's RecyclerView by id in the source view and assigns it to the fragment's
 * field, then clears it in unbind. A second unbind throws IllegalStateException, because target is
 * already null.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class LadderFragment_ViewBinding<T extends LadderFragment> implements Unbinder {
    protected T target;

    public LadderFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Fails at bind time if no view has this id or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.recyclerView = null;
            this.target = null;
        }
    }
}
