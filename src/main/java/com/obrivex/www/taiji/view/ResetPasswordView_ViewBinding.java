/*
 * Binds ResetPasswordView's toolbar, two password fields and reset button from the inflated
 * layout, checking each against its declared class, and nulls them in unbind(). A missing view
 * makes the constructor fail. A second unbind() throws IllegalStateException.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ResetPasswordView_ViewBinding<T extends ResetPasswordView> implements Unbinder {
  protected T target;

  public ResetPasswordView_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before the target, so the guard trips only once everything has been
    // released.
    target.toolbar = null;
    target.etPass = null;
    target.etPassAgain = null;
    target.btReset = null;

    this.target = null;
  }
}
