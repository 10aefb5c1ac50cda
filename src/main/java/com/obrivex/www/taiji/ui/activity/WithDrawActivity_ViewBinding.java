/*
 * Wires the withdrawal screen's layout to WithDrawActivity: the constructor looks up the title
 * views, toolbar, app bar, both input fields and the commit button, stores each in the activity
 * and sends commit clicks to its onClick. unbind clears them all and may run only once.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  private View viewBtCommit;

  /**
   * Each lookup throws if its view is missing from the layout, so a layout without any one of
   * these ids fails when bound rather than later on use.
   */
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    // Only the commit button gets a click listener, so only its view is kept for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    viewBtCommit = view;
    // The debounced listener calls the no-argument onClick, which reads both fields itself instead
    // of using the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.etMoney = null;
    target.etPayPassword = null;
    target.btCommit = null;

    // Removing the listener stops the button from holding the activity once the bindings are
    // cleared.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;

    this.target = null;
  }
}
