/*
 * Binds the toolbar, remark field and save button of SettingRemarkActivity and attaches a click
 * listener to the save view. unbind clears the fields, detaches the listener and marks the binding
 * as spent.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class SettingRemarkActivity_ViewBinding<T extends SettingRemarkActivity> implements Unbinder {
  protected T target;

  private View saveView;

  public SettingRemarkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolabr = Utils.findRequiredViewAsType(source, R.id.toolabr, "field 'toolabr'", Toolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    // saveView keeps the reference so that unbind can remove the listener after target.tvSave is
    // nulled.
    saveView = view;
    view.setOnClickListener(new SettingRemarkClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolabr = null;
    target.etRemark = null;
    target.tvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
