/*
 * Wires a CoachInfoActivity to its layout. The constructor assigns eleven view fields and attaches
 * a click listener to the invite button, and unbind() clears the fields and detaches that
 * listener. The button view is also kept in viewBtInvite so unbind() can still reach it after the
 * target's own reference has been nulled.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the views of CoachInfoActivity.
 */
public class CoachInfoActivity_ViewBinding<T extends CoachInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately because target.btInvite is nulled before the listener is removed in unbind().
   */
  private View viewBtInvite;

  public CoachInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAchievements = Utils.findRequiredViewAsType(source, R.id.tv_achievements, "field 'tvAchievements'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The button is looked up once as a plain View and then cast, so the same instance fills
    // btInvite and gets the listener; the message covers both uses in the missing-view error.
    view = Utils.findRequiredView(source, R.id.bt_invite, "field 'btInvite' and method 'onClick'");
    target.btInvite = Utils.castView(view, R.id.bt_invite, "field 'btInvite'", Button.class);
    viewBtInvite = view;
    // The listener is built from both this binding and the target.
    view.setOnClickListener(new CoachInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvAge = null;
    target.tvAchievements = null;
    target.tvPrice = null;
    target.btInvite = null;

    // Detaching the listener stops the button view from keeping a reference to the binding and the
    // target.
    viewBtInvite.setOnClickListener(null);
    viewBtInvite = null;

    this.target = null;
  }
}
