/*
 * Binds the publishing screen's views from an inflated layout into the activity's fields, then
 * clears them again in unbind. The constructor fills each field the activity marks with @BindView,
 * and any missing id or wrong view class fails at once. The commit button is the one view that
 * gets a click listener here. Its view is kept in btCommitView so that unbind can detach the
 * listener after the target's fields are nulled. unbind may run only once, because it clears
 * target and a repeated call throws.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * @ 功能:发布视频
 * @ 包名:com.obrivex.www.taiji.ui.activity
 */
public class QGPublishVideoActivity_ViewBinding<T extends QGPublishVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately because target.btCommit is nulled before the listener is removed.
   */
  private View btCommitView;

  public QGPublishVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.myVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'myVideo'", StandardGSYVideoPlayer.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Fetched untyped so the same reference can be cast into btCommit and also given the listener.
    // The message names both the field and the onClick method it serves.
    View view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // PublishVideoClickListener receives this binding and the target. The other buttons get their
    // listeners in the activity's initViews instead.
    view.setOnClickListener(new PublishVideoClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.btOnclick = Utils.findRequiredViewAsType(source, R.id.bt_onclick, "field 'btOnclick'", Button.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", Button.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.myVideo = null;
    target.recyclerview = null;
    target.etTitle = null;
    target.etContent = null;
    target.btCommit = null;
    target.tvTitle = null;
    target.btOnclick = null;
    target.bt2 = null;
    target.ivAdd = null;
    target.rvStudent = null;
    target.tvStudent = null;

    // Detaching the listener first means a late tap on the commit button no longer reaches the
    // destroyed activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;

    this.target = null;
  }
}
