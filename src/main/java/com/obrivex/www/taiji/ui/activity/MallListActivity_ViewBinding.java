/*
 * Binds MallListActivity's toolbar, title, refresh layout and grid into its fields, and routes
 * taps on the search bar and the cart to its onClick through debounced listeners. unbind may run
 * once: it clears the fields, detaches both listeners, and throws if called again.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MallListActivity; the search bar and the cart call onClick(View).
 */
public class MallListActivity_ViewBinding<T extends MallListActivity> implements Unbinder {
    /**
     * Cleared by unbind; null here means the bindings are gone.
     */
    protected T target;
    private View viewSearch;
    private View viewCart;

    public MallListActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails at once when the layout lacks the id or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        // Both listeners receive this binding and the activity and call the same onClick.
        viewSearch.setOnClickListener(new MallListClickListener(this, target));
        viewCart = Utils.findRequiredView(source, R.id.tv_cart, "method 'onClick'");
        viewCart.setOnClickListener(new MallListCartClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        // Detaching before dropping the reference leaves the views with no path back to the
        // activity.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
    }
}
