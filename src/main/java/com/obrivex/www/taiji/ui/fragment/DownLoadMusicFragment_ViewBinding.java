/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the inflated source view and
 * assigns them to its fields; binding fails if either view is missing or has the wrong type.
 * unbind sets both fields to null. Calling unbind twice throws IllegalStateException, because
 * target is already null.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;

public class DownLoadMusicFragment_ViewBinding<T extends DownLoadMusicFragment>
        implements Unbinder {
    protected T target;

    public DownLoadMusicFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source,
                R.id.recycle_view, "field 'mRecycleView'",
                RecyclerView.class);

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycleView = null;

        target.mSmartRefreshLayout = null;

        // Setting target to null is what the check at the top of unbind detects.
        this.target = null;
    }
}
