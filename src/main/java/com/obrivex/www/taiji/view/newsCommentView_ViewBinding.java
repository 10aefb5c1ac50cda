/*
 * Connects the comment screen's bound fields to views found by id in an inflated layout, and
 * clears them again on unbind. The constructor assigns all five fields in one pass. unbind nulls
 * those fields and the held target, so a second unbind is rejected.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class newsCommentView_ViewBinding<T extends newsCommentView> implements Unbinder {
  protected T target;

  public newsCommentView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout lacking any of these views cannot be bound.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.layComment = Utils.findRequiredView(source, R.id.lay_comment, "field 'layComment'");
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.toolbar = null;
    target.layComment = null;
    target.etComment = null;
    target.tvSend = null;

    this.target = null;
  }
}
