/*
 * Looks up RegistAcountView's nine widgets by id in the inflated layout, assigns them to its
 * fields, and releases them in unbind(). Seven lookups also check the declared widget class, while
 * lay_country and lay_line are taken as plain View. Any missing id makes construction fail.
 * unbind() works once and throws IllegalStateException on a repeat.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class RegistAcountView_ViewBinding<T extends RegistAcountView> implements Unbinder {
  protected T target;

  public RegistAcountView_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are assigned directly, so the fragment's bound fields must stay non-private and in
    // this package.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btCode = Utils.findRequiredViewAsType(source, R.id.bt_code, "field 'btCode'", Button.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.lay_country = Utils.findRequiredView(source, R.id.lay_country, "field 'lay_country'");
    target.lay_line = Utils.findRequiredView(source, R.id.lay_line, "field 'lay_line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.etNumber = null;
    target.etCode = null;
    target.btCode = null;
    target.btNext = null;
    target.lay_country = null;
    target.lay_line = null;

    // Dropping the target reference lets the fragment be collected even while this binding object
    // is still referenced.
    this.target = null;
  }
}
