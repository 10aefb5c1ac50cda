/*
 * Fills PayPasswordActivity's four view fields from the inflated layout and gives the submit
 * button one debounced listener. The constructor must run before the activity reads those fields.
 * unbind reverses this once, nulling the fields and detaching the listener.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import com.obrivex.www.taiji.R;

/**
 * Binds PayPasswordActivity's views and forwards taps on the clickable ones to its onClick.
 */
public class PayPasswordActivity_ViewBinding<T extends PayPasswordActivity> implements Unbinder {
  protected T target;

  private View viewBtCommit;

  public PayPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    target.etPayPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_pay_password_again, "field 'etPayPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    // The button is also kept here because unbind nulls target.btCommit before it removes the
    // listener, so it needs its own reference to the view.
    viewBtCommit = view;
    view.setOnClickListener(new PayPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPayPassword = null;
    target.etPayPasswordAgain = null;
    target.btCommit = null;

    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
  }
}
