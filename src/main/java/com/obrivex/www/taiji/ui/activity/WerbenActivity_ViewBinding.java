/*
 * Wires the advert screen's layout to WerbenActivity: the constructor looks up the image, level
 * field and submit button, stores them in the activity's fields and sends image and button clicks
 * to its onClick. unbind clears those fields and listeners and may run only once.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class WerbenActivity_ViewBinding<T extends WerbenActivity> implements Unbinder {
  protected T target;

  private View viewIvAdd;

  private View viewBtSubmit;

  /**
   * The constructor must run before the activity touches ivAdd, etLevel or btSubmit, since it is
   * what fills them.
   */
  public WerbenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks iv_add, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etLevel gets no listener, so only the field is set.
    target.etLevel = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'etLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivAdd = null;
    target.etLevel = null;
    target.btSubmit = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;

    this.target = null;
  }
}
