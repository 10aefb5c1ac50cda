/*
 * ButterKnife binding for PlayerVideoActivity. The constructor finds six required views in source,
 * assigns them to the target's fields, and wires the send button's click to a
 * PlayerVideoClickListener. unbind nulls those fields, detaches that click listener and drops the
 * target.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.KeyboardLayout;
import com.obrivex.www.taiji.weidget.MyVideo;

public class PlayerVideoActivity_ViewBinding<T extends PlayerVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener even after the target's btSend field has
   * been nulled.
   */
  private View viewBtSend;

  public PlayerVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'videoPlayer'", MyVideo.class);
    target.keyboardlayout = Utils.findRequiredViewAsType(source, R.id.keyboardlayout, "field 'keyboardlayout'", KeyboardLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The send button is fetched as a plain View first because it serves both as a field and as a
    // click source; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onClick'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    viewBtSend = view;
    view.setOnClickListener(new PlayerVideoClickListener(this, target));
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.keyboardlayout = null;
    target.etContent = null;
    target.btSend = null;
    target.commentBar = null;
    target.recyclerView = null;

    viewBtSend.setOnClickListener(null);
    viewBtSend = null;

    this.target = null;
  }
}
