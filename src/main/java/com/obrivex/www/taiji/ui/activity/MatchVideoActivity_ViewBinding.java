/*
 * Looks up each view by id in the source view and stores it in the matching field of the target
 * activity, then clears those fields again on unbind. findRequiredViewAsType fails at bind time if
 * a view is missing or has another type, and names the field in its message. The target is kept so
 * unbind can reach it. unbind sets it to null, so a second call throws IllegalStateException.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.MyVideo;

public class MatchVideoActivity_ViewBinding<T extends MatchVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Every view field of MatchVideoActivity is assigned here, so a single id missing from the
   * source view stops the whole bind.
   */
  public MatchVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'myVideo'", MyVideo.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.rvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'rvReward'", RecyclerView.class);
    target.icLookReward = Utils.findRequiredViewAsType(source, R.id.ic_look_reward, "field 'icLookReward'", ImageView.class);
    target.rvZan = Utils.findRequiredViewAsType(source, R.id.rv_zan, "field 'rvZan'", RecyclerView.class);
    target.icLookZan = Utils.findRequiredViewAsType(source, R.id.ic_look_zan, "field 'icLookZan'", ImageView.class);
    target.tvZanNumber = Utils.findRequiredViewAsType(source, R.id.tv_zan_number, "field 'tvZanNumber'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvZhuli = Utils.findRequiredViewAsType(source, R.id.tv_zhuli, "field 'tvZhuli'", TextView.class);
    target.rvZhuli = Utils.findRequiredViewAsType(source, R.id.rv_zhuli, "field 'rvZhuli'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind; the check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myVideo = null;
    target.tvTitle = null;
    target.tvPlayCount = null;
    target.ivZan = null;
    target.rvReward = null;
    target.icLookReward = null;
    target.rvZan = null;
    target.icLookZan = null;
    target.tvZanNumber = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvTemp = null;
    target.tvZhuli = null;
    target.rvZhuli = null;

    // Dropping the target reference releases the activity and makes the guard above fire on any
    // later call.
    this.target = null;
  }
}
