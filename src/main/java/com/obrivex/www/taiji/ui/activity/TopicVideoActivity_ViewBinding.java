/*
 * ButterKnife binder that sets TopicVideoActivity's video player and frame layout from the source
 * view. unbind clears both and drops the target, and a second unbind throws.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.EmptyControlVideo;
import com.obrivex.www.taiji.weidget.MyFrameLayout;

public class TopicVideoActivity_ViewBinding<T extends TopicVideoActivity> implements Unbinder {
  protected T target;

  public TopicVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The type is checked: a view of another class under this id throws, naming the field.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", EmptyControlVideo.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", MyFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.frameLayout = null;

    this.target = null;
  }
}
