/*
 * Finds each required view by id in the inflated layout and stores it in the activity's fields.
 * The search and cancel words get separate debouncing listeners that both end in the activity's
 * onClick. The clickable views are also kept here so unbind can detach their listeners, and unbind
 * clears everything and may run only once.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.obrivex.www.taiji.R;

/**
 * Binds SearchFriendCircleActivity's views and forwards taps on the clickable ones to its onClick.
 */
public class SearchFriendCircleActivity_ViewBinding<T extends SearchFriendCircleActivity> implements Unbinder {
  protected T target;

  private View viewTvSearch;
  private View viewTvCancel;

  public SearchFriendCircleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // findRequiredView throws if the id is absent, naming the field and method from this text in
    // the message. The view is then cast to its field type.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new SearchFriendCircleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new SearchFriendCircleCancelClickListener(this, target));
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.tvCancel = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
