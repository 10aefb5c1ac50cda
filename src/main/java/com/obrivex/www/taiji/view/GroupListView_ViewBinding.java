/*
 * Butter Knife Unbinder for GroupListView that finds the toolbar and the list by id inside source
 * and stores them in the fragment, then nulls both again in unbind.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class GroupListView_ViewBinding<T extends GroupListView> implements Unbinder {
    protected T target;

    public GroupListView_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups throw an exception naming the field if the id is missing or the view
        // has another type.
        target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
        target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rvGroupList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.smartToolbar = null;
        target.rvGroupList = null;

        this.target = null;
    }
}
