/*
 * Given an UploadActivity and the root view of its layout, the constructor finds each required
 * view by id and stores it in the matching activity field, then attaches a click listener to the
 * commit button. unbind undoes this in reverse: it nulls the fields, detaches the listener and
 * drops the target. After unbind the binding is spent, and a second call throws.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the fields of UploadActivity and routes bt_commit clicks to its onClick.
 */
public class UploadActivity_ViewBinding<T extends UploadActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already cleared"
   * mark.
   */
  protected T target;

  /**
   * Kept apart from target.btCommit because unbind nulls that field first but still has to reach
   * the same View to detach its listener.
   */
  private View commitView;

  public UploadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.btSelectVideo = Utils.findRequiredViewAsType(source, R.id.bt_select_video, "field 'btSelectVideo'", Button.class);
    target.tvVideoPath = Utils.findRequiredViewAsType(source, R.id.tv_video_path, "field 'tvVideoPath'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rgPlate = Utils.findRequiredViewAsType(source, R.id.rg_plate, "field 'rgPlate'", RadioGroup.class);
    target.etGameId = Utils.findRequiredViewAsType(source, R.id.et_gameId, "field 'etGameId'", EditText.class);
    // Fetched once as a plain View because it serves both as a field and as a click source; the
    // description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new UploadClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btSelectVideo = null;
    target.tvVideoPath = null;
    target.etTitle = null;
    target.etContent = null;
    target.rgPlate = null;
    target.etGameId = null;
    target.btCommit = null;

    // The listener was given this binding and the target, so it is removed here so the view no
    // longer holds them.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
