/*
 * Binds seventeen views from a source view onto the fields of a MineDetailInfoView and later
 * clears them. The constructor looks up each id with Utils.findRequiredViewAsType and assigns the
 * result to the matching target field. unbind nulls the same fields and then drops the stored
 * target, so each binding instance can be cleared only once.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MineDetailInfoView_ViewBinding<T extends MineDetailInfoView> implements Unbinder {
  /**
   * Kept so unbind can reach the same fields it filled. It is non-null from construction until
   * unbind, and null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required: if an id is absent from source or has another view type,
   * findRequiredViewAsType throws. The quoted description names the field in that error. A failing
   * lookup stops binding partway, so later fields stay unassigned.
   */
  public MineDetailInfoView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.btNickname = Utils.findRequiredViewAsType(source, R.id.bt_nickname, "field 'btNickname'", FrameLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.btSex = Utils.findRequiredViewAsType(source, R.id.bt_sex, "field 'btSex'", FrameLayout.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.btSignature = Utils.findRequiredViewAsType(source, R.id.bt_signature, "field 'btSignature'", FrameLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.btBirthday = Utils.findRequiredViewAsType(source, R.id.bt_birthday, "field 'btBirthday'", FrameLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.btAge = Utils.findRequiredViewAsType(source, R.id.bt_age, "field 'btAge'", FrameLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.btCity = Utils.findRequiredViewAsType(source, R.id.bt_city, "field 'btCity'", FrameLayout.class);
    target.btHeadimage = Utils.findRequiredViewAsType(source, R.id.bt_headImage, "field 'btHeadimage'", FrameLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvRight = null;
    target.smartToolbar = null;
    target.tvNickname = null;
    target.btNickname = null;
    target.tvSex = null;
    target.btSex = null;
    target.tvSignature = null;
    target.btSignature = null;
    target.tvBirthday = null;
    target.btBirthday = null;
    target.tvAge = null;
    target.btAge = null;
    target.tvCity = null;
    target.btCity = null;
    target.btHeadimage = null;
    target.imageHead = null;

    // Cleared only after all fields are nulled, so the guard above trips on any later call.
    this.target = null;
  }
}
