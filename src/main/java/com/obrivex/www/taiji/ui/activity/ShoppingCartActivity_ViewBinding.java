/*
 * Assigns the cart activity's toolbar, title, refresh layout and list from the layout by id. It
 * also attaches debouncing listeners to 结算 and 继续逛逛 that route to onClick. Those two views are
 * stored only here, not on the activity, so that unbind can remove their listeners.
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
 * Binds the views of ShoppingCartActivity; 结算 and 继续逛逛 call onClick(View).
 */
public class ShoppingCartActivity_ViewBinding<T extends ShoppingCartActivity> implements Unbinder {
    protected T target;
    private View viewTvBuy;
    private View viewTvMall;

    public ShoppingCartActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The text passed in only names what needed the view, for use in the exception thrown when
        // the id is absent.
        viewTvBuy = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        viewTvBuy.setOnClickListener(new ShoppingCartClickListener(this, target));
        viewTvMall = Utils.findRequiredView(source, R.id.tv_mall, "method 'onClick'");
        viewTvMall.setOnClickListener(new ShoppingCartMallClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind runs once: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        // Listeners are removed as well, so the held views no longer reach the activity once it is
        // unbound.
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewTvMall.setOnClickListener(null);
        viewTvMall = null;
    }
}
