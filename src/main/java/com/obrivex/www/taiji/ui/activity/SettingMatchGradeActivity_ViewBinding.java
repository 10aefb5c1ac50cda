/*
 * Fills the activity's grade field and submit button from the layout, failing if either id is
 * absent, and nulls both on unbind. No listener is attached here, because the activity wires the
 * submit button itself in initView.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

/**
 * Binds the grade field and the submit button of SettingMatchGradeActivity by id, and clears
 * both on unbind.
 */
public class SettingMatchGradeActivity_ViewBinding<T extends SettingMatchGradeActivity> implements Unbinder {
  protected T target;

  public SettingMatchGradeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", EditText.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGrade = null;
    target.btSubmit = null;
  }
}
