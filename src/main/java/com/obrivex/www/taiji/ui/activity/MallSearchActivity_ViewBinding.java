/*
 * Binds MallSearchActivity's search field, refresh layout and grid into its fields, and routes
 * taps on 搜索 and 取消 to its onClick through debounced listeners. unbind clears them once and throws
 * on a repeat.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MallSearchActivity; 搜索 and 取消 call onClick(View).
 */
public class MallSearchActivity_ViewBinding<T extends MallSearchActivity> implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone.
     */
    protected T target;
    private View viewSearch;
    private View viewCancel;

    public MallSearchActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Lookups fail at once when an id is missing or the view has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        // Both listeners call the same onClick, which switches on the view id.
        viewSearch.setOnClickListener(new MallSearchSearchClickListener(this, target));
        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel.setOnClickListener(new MallSearchCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        // Listeners are detached before the references are dropped.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
