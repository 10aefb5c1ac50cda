/*
 * Assigns AliWithdrawActivity's five view fields from the inflated layout and attaches the submit
 * listener; unbind nulls the fields and detaches it.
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
 * Binds AliWithdrawActivity's views and forwards taps on the clickable ones to its onClick.
 */
public class AliWithdrawActivity_ViewBinding<T extends AliWithdrawActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the btCommit field is nulled.
   */
  private View viewBtCommit;

  public AliWithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etIdNo'", EditText.class);
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", EditText.class);
    // The submit view is looked up once and serves both as the btCommit field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    // Fails here if bt_commit is not a Button.
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    viewBtCommit = view;
    view.setOnClickListener(new AliWithdrawClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind stops at the check above.
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etIdNo = null;
    target.etAlipay = null;
    target.btCommit = null;

    // Detaching drops the view's reference to the listener, which was built with this binding and
    // the activity.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
  }
}
