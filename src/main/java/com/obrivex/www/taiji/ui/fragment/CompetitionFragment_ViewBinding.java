/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the inflated source view and
 * assigns them to its fields; binding fails if either view is missing or has the wrong type.
 * unbind clears both fields. A second unbind finds target null and throws IllegalStateException.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class CompetitionFragment_ViewBinding<T extends CompetitionFragment>
        implements Unbinder {
    protected T target;

    public CompetitionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        target.smartRefreshLayout = null;

        // Setting target to null marks the bindings as cleared for the check above.
        this.target = null;
    }
}
