/*
 * Looks up every ShareActivity view by id and assigns it to the matching field. The share button
 * and the cancel word also get their own debouncing listeners, which route to the activity's
 * onClick. References to those two views are held so unbind can detach the listeners after
 * clearing the fields.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import com.obrivex.www.taiji.R;

/**
 * Binds ShareActivity's views and forwards taps on the clickable ones to its onClick.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  private View viewBtShare;
  private View viewTvCancel;

  public ShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from the inflated layout, so the layout
    // must contain all six views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareUrl = Utils.findRequiredViewAsType(source, R.id.tv_share_url, "field 'tvShareUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onClick'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    viewBtShare = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The cancel word's listener is a separate class from the share button's, but
    // ShareActivity.onClick tells the two apart by view id.
    view.setOnClickListener(new ShareCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etContent = null;
    target.tvShareTitle = null;
    target.tvShareUrl = null;
    target.btShare = null;
    target.tvCancel = null;

    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
