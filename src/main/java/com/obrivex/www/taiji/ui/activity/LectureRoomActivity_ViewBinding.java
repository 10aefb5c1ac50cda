/*
 * Puts the activity's toolbar, list and refresh layout onto its fields when constructed, and
 * unbind clears them again. findRequiredViewAsType fails if a view id is missing or has another
 * type, and names the field in its message.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class LectureRoomActivity_ViewBinding<T extends LectureRoomActivity> implements butterknife.Unbinder{
    protected T target;
    public LectureRoomActivity_ViewBinding(T target, View source) {

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.toolbar = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        this.target = null;
    }
}
