/*
 * Connects the eighteen annotated view fields of AddFriendView to views found by id under a root
 * view. On unbind it clears them, so the fragment no longer holds those views after teardown.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class AddFriendView_ViewBinding<T extends AddFriendView> implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  public AddFriendView_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id throws with the quoted field name, and a view of the
    // wrong class fails the type check. The layout must therefore contain all eighteen ids with
    // matching view types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.layRemark = Utils.findRequiredViewAsType(source, R.id.lay_remark, "field 'layRemark'", RelativeLayout.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.btSendMessage = Utils.findRequiredViewAsType(source, R.id.bt_send_message, "field 'btSendMessage'", Button.class);
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.layMyInfo = Utils.findRequiredViewAsType(source, R.id.lay_my_info, "field 'layMyInfo'", RelativeLayout.class);
    target.rvFriendCircle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rvFriendCircle'", RecyclerView.class);
    target.flFriendCircle = Utils.findRequiredViewAsType(source, R.id.fl_friend_circle, "field 'flFriendCircle'", FrameLayout.class);
    target.llFriendCircle = Utils.findRequiredViewAsType(source, R.id.ll_friend_circle, "field 'llFriendCircle'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be garbage-collected while the fragment object lives on.
    // Any code that touches these fields after unbind will find null.
    target.toolbar = null;
    target.imageHead = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvHome = null;
    target.layRemark = null;
    target.btAdd = null;
    target.tvSignature = null;
    target.btSendMessage = null;
    target.tvCustomTitle = null;
    target.AppBarLayout = null;
    target.layMyInfo = null;
    target.rvFriendCircle = null;
    target.flFriendCircle = null;
    target.llFriendCircle = null;
    target.tvTitleRight = null;
    target.tvId = null;

    this.target = null;
  }
}
