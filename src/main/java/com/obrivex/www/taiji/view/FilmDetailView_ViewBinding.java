/*
 * Connects FilmDetailView's eight view fields to views in its layout: the toolbar and right title,
 * a frame layout, a download progress bar, a play button, an ExoPlayer PlayerView, a play image
 * and a download-all button. The constructor finds each by id in source with ButterKnife's
 * findRequiredViewAsType, which throws with the field name if a view is missing or has the wrong
 * type. unbind sets the same fields and the target to null.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class FilmDetailView_ViewBinding<T extends FilmDetailView> implements Unbinder {
  protected T target;

  public FilmDetailView_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progressBar, "field 'downloadProgressBar'", ProgressBar.class);
    target.btPlay = Utils.findRequiredViewAsType(source, R.id.bt_play, "field 'btPlay'", Button.class);
    // The PlayerView is looked up under the id vedio_view and stored in videoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.vedio_view, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'imageView'", ImageView.class);
    target.btAlldowmload = Utils.findRequiredViewAsType(source, R.id.bt_alldowmload, "field 'btAlldowmload'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitleRight = null;
    target.frameLayout = null;
    target.downloadProgressBar = null;
    target.btPlay = null;
    target.videoView = null;
    target.imageView = null;
    target.btAlldowmload = null;

    this.target = null;
  }
}
