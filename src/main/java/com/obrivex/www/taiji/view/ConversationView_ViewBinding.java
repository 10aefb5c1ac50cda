/*
 * Connects the three annotated views of ConversationView by id and nulls them on unbind. It fails
 * at once if any view is missing or has the wrong class.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ConversationView_ViewBinding<T extends ConversationView> implements Unbinder {
  protected T target;

  public ConversationView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.btQunzu = Utils.findRequiredViewAsType(source, R.id.bt_qunzu, "field 'btQunzu'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; later calls throw because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.btQunzu = null;
    target.toolbar = null;

    this.target = null;
  }
}
