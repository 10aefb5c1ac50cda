/*
 * Binds the play control's seek bar, name label and play/pause view from its layout and clears all
 * three on unbind.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.widget.PlayPauseView;

public class PlayControlFragment_ViewBinding<T extends PlayControlFragment> implements Unbinder {
  protected T target;

  public PlayControlFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // PlayPauseView is the project's own widget, so the layout must declare that exact class under
    // this id or binding throws.
    target.mPlayPauseView = Utils.findRequiredViewAsType(source, R.id.playPauseView, "field 'mPlayPauseView'", PlayPauseView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws; the first one clears the three view fields and then target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeekBar = null;
    target.mTvName = null;
    target.mPlayPauseView = null;

    this.target = null;
  }
}
