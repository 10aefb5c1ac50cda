/*
 * Connects a ForgetPasswordView to its layout. The constructor looks up each required view by id
 * in source and stores it in the matching field, and unbind clears those fields and then the
 * target. A binding can be unbound only once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ForgetPasswordView_ViewBinding<T extends ForgetPasswordView> implements Unbinder {
  protected T target;

  public ForgetPasswordView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and its
    // message names the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btCode = Utils.findRequiredViewAsType(source, R.id.bt_code, "field 'btCode'", Button.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etNumber = null;
    target.etCode = null;
    target.btCode = null;
    target.btNext = null;

    this.target = null;
  }
}
