/*
 * Binds FriendCircleView's six view fields by id from source and clears them on unbind. Every
 * lookup is required, so a layout that lacks any of these ids, or holds a view of another type,
 * makes the constructor throw. unbind nulls the fields and then target. A second unbind throws
 * IllegalStateException, and the view must not use these fields after unbinding.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.KeyboardLayout;

public class FriendCircleView_ViewBinding<T extends FriendCircleView> implements Unbinder {
  protected T target;

  public FriendCircleView_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // This must be the app's KeyboardLayout, because FriendCircleView registers its keyboard
    // listener on it to show and hide the comment bar.
    target.layKeyboard = Utils.findRequiredViewAsType(source, R.id.lay_keyboard, "field 'layKeyboard'", KeyboardLayout.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.commentBar = null;
    target.etContent = null;
    target.layKeyboard = null;
    target.btSend = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
