/*
 * Connects MineFragment to its inflated layout. Each annotated field gets the view with its ID,
 * cast to the field's type, and five views get click listeners that forward to the fragment's
 * onClick. Those clickable views are also kept in private fields, because unbind must detach their
 * listeners as well as clear the fragment's fields. unbind may run only once per binding.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * These five hold the views whose listeners unbind removes; tv1View and tv2View have no matching
   * fragment field.
   */
  private View ivSettingView;

  private View llMyFriendView;

  private View llMessageListView;

  private View tv1View;

  private View tv2View;

  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the required view is found, cast into the field,
    // then kept and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // The debouncing listener drops any further click, on this or another debounced view, until a
    // posted re-enable runs on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step; a missing ID or wrong type
    // throws with the field name in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvVipIntegral = Utils.findRequiredViewAsType(source, R.id.tv_vip_integral, "field 'tvVipIntegral'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvVideoIntegral = Utils.findRequiredViewAsType(source, R.id.tv_video_integral, "field 'tvVideoIntegral'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivFriendCircle = Utils.findRequiredViewAsType(source, R.id.iv_friend_circle, "field 'ivFriendCircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_friend, "field 'llMyFriend' and method 'onClick'");
    target.llMyFriend = Utils.castView(view, R.id.ll_my_friend, "field 'llMyFriend'", LinearLayout.class);
    llMyFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMessageList = Utils.findRequiredViewAsType(source, R.id.iv_message_list, "field 'ivMessageList'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_message_list, "field 'llMessageList' and method 'onClick'");
    target.llMessageList = Utils.castView(view, R.id.ll_message_list, "field 'llMessageList'", LinearLayout.class);
    llMessageListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_1 and tv_2 are looked up only for their listeners, so a missing view is reported as
    // missing for method 'onClick'.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClick'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onClick'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSetting = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvIntro = null;
    target.tvVipIntegral = null;
    target.tvIncome = null;
    target.tvVideoIntegral = null;
    target.recyclerView = null;
    target.ivFriendCircle = null;
    target.llMyFriend = null;
    target.ivMessageList = null;
    target.llMessageList = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold an
    // inner listener that refers to the fragment.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llMyFriendView.setOnClickListener(null);
    llMyFriendView = null;
    llMessageListView.setOnClickListener(null);
    llMessageListView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;

    this.target = null;
  }
}
