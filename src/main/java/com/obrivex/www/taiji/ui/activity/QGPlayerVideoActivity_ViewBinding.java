/*
 * Looks up the player screen's views in an inflated layout, stores them in the activity's fields,
 * and attaches the send button's click listener. The constructor does all the binding, and unbind
 * undoes it once the screen is done with its views. Each lookup is a required one, so a missing id
 * or a view of the wrong class fails during construction.
 */
package com.obrivex.www.taiji.ui.activity;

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
import com.obrivex.www.taiji.weidget.MyVideo;

/**
 * @ 功能:视频播放页面
 * @ 包名:com.obrivex.www.taiji.ui.activity
 */
public class QGPlayerVideoActivity_ViewBinding<T extends QGPlayerVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.btSend so that unbind can still detach the listener after the target's
   * field has been nulled.
   */
  private View btSendView;

  public QGPlayerVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'videoPlayer'", MyVideo.class);
    target.keyboardlayout = Utils.findRequiredViewAsType(source, R.id.keyboardlayout, "field 'keyboardlayout'", KeyboardLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The view is fetched untyped so that the same reference can be both cast into btSend and
    // given the listener. The description names the field and the method so that a lookup failure
    // reports both.
    View view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onClick'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new PlayerViewBindingClickListener(this, target));
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.keyboardlayout = null;
    target.etContent = null;
    target.btSend = null;
    target.commentBar = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // The listener gets this binding and the target, so removing it stops a late click from
    // reaching a dismantled activity.
    btSendView.setOnClickListener(null);
    btSendView = null;

    this.target = null;
  }
}
