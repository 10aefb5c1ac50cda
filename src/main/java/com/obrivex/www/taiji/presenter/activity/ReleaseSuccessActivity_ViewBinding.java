/*
 * Binds the views of ReleaseSuccessActivity by id into its fields and attaches a click listener to
 * the back-to-home view; unbind undoes both. Each lookup is a required one, so a layout missing
 * any of these ids fails at bind time instead of leaving a null field.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ReleaseSuccessActivity_ViewBinding<T extends ReleaseSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener after the target's own field has been cleared.
   */
  private View backVideoHomeView;

  public ReleaseSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    // Found as a plain View first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_back_video_home, "field 'tvBackVideoHome' and method 'onClick'");
    target.tvBackVideoHome = Utils.castView(view, R.id.tv_back_video_home, "field 'tvBackVideoHome'", TextView.class);
    backVideoHomeView = view;
    view.setOnClickListener(new ReleaseSuccessClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.tvBackVideoHome = null;

    backVideoHomeView.setOnClickListener(null);
    backVideoHomeView = null;

    this.target = null;
  }
}
