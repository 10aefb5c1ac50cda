/*
 * Binds the views of ApplyCoachActivity by id and later undoes that binding. The constructor looks
 * up each view in the source tree, stores it in the matching field of the target, and attaches a
 * click listener to the apply button, keeping that button in applyButtonView. unbind may run only
 * once after construction: it nulls every field the constructor set and detaches the click
 * listener.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ApplyCoachActivity_ViewBinding<T extends ApplyCoachActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btApply so unbind can still reach the button to remove its listener
   * after the target's fields have been nulled.
   */
  private View applyButtonView;

  public ApplyCoachActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the layout or the view
    // has another type, naming the field in the message.
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etFistAge = Utils.findRequiredViewAsType(source, R.id.et_fist_age, "field 'etFistAge'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etDanHas = Utils.findRequiredViewAsType(source, R.id.et_dan_has, "field 'etDanHas'", EditText.class);
    target.etBooks = Utils.findRequiredViewAsType(source, R.id.et_books, "field 'etBooks'", EditText.class);
    target.etSmriti = Utils.findRequiredViewAsType(source, R.id.et_smriti, "field 'etSmriti'", EditText.class);
    target.tvGradingIcon = Utils.findRequiredViewAsType(source, R.id.tv_grading_icon, "field 'tvGradingIcon'", TextView.class);
    target.rvGrading = Utils.findRequiredViewAsType(source, R.id.rv_grading, "field 'rvGrading'", RecyclerView.class);
    target.tvMein = Utils.findRequiredViewAsType(source, R.id.tv_mein, "field 'tvMein'", TextView.class);
    target.tvCoachRule = Utils.findRequiredViewAsType(source, R.id.tv_coach_rule, "field 'tvCoachRule'", TextView.class);
    target.rvMein = Utils.findRequiredViewAsType(source, R.id.rv_mein, "field 'rvMein'", RecyclerView.class);
    // The button view is found once and then cast, because that same view both fills btApply and
    // receives the ApplyCoachClickListener built with this binding and the target.
    View view = Utils.findRequiredView(source, R.id.bt_apply, "field 'btApply' and method 'onClick'");
    target.btApply = Utils.castView(view, R.id.bt_apply, "field 'btApply'", Button.class);
    applyButtonView = view;
    view.setOnClickListener(new ApplyCoachClickListener(this, target));
    target.etReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'etReport'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported instead
    // of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.etUsername = null;
    target.etAge = null;
    target.etFistAge = null;
    target.spinner = null;
    target.etDanHas = null;
    target.etBooks = null;
    target.etSmriti = null;
    target.tvGradingIcon = null;
    target.rvGrading = null;
    target.tvMein = null;
    target.tvCoachRule = null;
    target.rvMein = null;
    target.btApply = null;
    target.etReport = null;

    // Removing the listener, which holds this binding and the target, stops the button from
    // referring back to them once unbound.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
