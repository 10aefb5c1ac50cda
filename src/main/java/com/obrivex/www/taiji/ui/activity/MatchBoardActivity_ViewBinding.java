/*
 * Wires the six views that MatchBoardActivity declares with @BindView, including the toolbar, tab
 * layout and pager, into its fields, and nulls them again in unbind.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MatchBoardActivity_ViewBinding<T extends MatchBoardActivity> implements Unbinder {
  protected T target;

  public MatchBoardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Strings such as "field 'toolbar'" only name the field in the error ButterKnife raises when a
    // required id is absent from source.
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    // The field named AppBarLayout shares its type's name; the lookup still casts to the imported
    // AppBarLayout class.
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag. unbind clears it before nulling the views, so a repeat
    // call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
