/*
 * Finds each LoginView view field by its id in the given root view, and clears those fields again
 * in unbind().
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class LoginView_ViewBinding<T extends LoginView> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails at once if the id is missing from the layout or the view is of another type,
   * so the login layout must contain all ten ids.
   */
  public LoginView_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.tvForgetPs = Utils.findRequiredViewAsType(source, R.id.tv_forget_ps, "field 'tvForgetPs'", TextView.class);
    target.tvRegNum = Utils.findRequiredViewAsType(source, R.id.tv_reg_num, "field 'tvRegNum'", TextView.class);
    target.checkLogin = Utils.findRequiredViewAsType(source, R.id.check_login, "field 'checkLogin'", CheckBox.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.layLogin = Utils.findRequiredViewAsType(source, R.id.lay_login, "field 'layLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second call throws here instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the views once they are torn
    // down.
    target.toolbar = null;
    target.edNumber = null;
    target.etPass = null;
    target.btLogin = null;
    target.tvForgetPs = null;
    target.tvRegNum = null;
    target.checkLogin = null;
    target.tvProtocol = null;
    target.tvPrivate = null;
    target.layLogin = null;

    // Clearing the target marks these bindings as used up.
    this.target = null;
  }
}
