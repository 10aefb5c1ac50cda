/*
 * Connects EditSingleInfoView's six view fields to its layout by id with findRequiredViewAsType,
 * which throws with the field name if a view is missing or has the wrong type. unbind sets the
 * same fields and the target to null. A second unbind finds target null and throws
 * IllegalStateException, so each binding can be cleared once.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class EditSingleInfoView_ViewBinding<T extends EditSingleInfoView> implements Unbinder {
  protected T target;

  public EditSingleInfoView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLengthLimit = Utils.findRequiredViewAsType(source, R.id.tv_length_limit, "field 'tvLengthLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.etContent = null;
    target.tvLengthLimit = null;

    this.target = null;
  }
}
