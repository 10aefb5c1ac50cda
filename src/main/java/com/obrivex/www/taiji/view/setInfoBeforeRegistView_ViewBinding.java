/*
 * Connects the registration screen's toolbar, nickname field, both password fields and register
 * button to views found by id, and nulls them again on unbind. Each required lookup throws if its
 * id is absent or its view has a different type. After unbind the target reference is dropped, so
 * a second call throws.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class setInfoBeforeRegistView_ViewBinding<T extends setInfoBeforeRegistView> implements Unbinder {
  protected T target;

  public setInfoBeforeRegistView_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.edNickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'edNickname'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.btRegist = Utils.findRequiredViewAsType(source, R.id.bt_regist, "field 'btRegist'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so repeated unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.edNickname = null;
    target.etPass = null;
    target.etPassAgain = null;
    target.btRegist = null;

    this.target = null;
  }
}
