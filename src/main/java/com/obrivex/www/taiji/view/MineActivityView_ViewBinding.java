/*
 * Finds every MineActivityView view field by id, including those declared there without @BindView.
 * unbind() nulls the toolbar, the header views and the three row layouts, then drops the target.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MineActivityView_ViewBinding<T extends MineActivityView> implements Unbinder {
  protected T target;

  /**
   * All eighteen lookups are required, so the profile layout must contain every one of these ids
   * with the matching view type.
   */
  public MineActivityView_ViewBinding(T target, View source) {
    this.target = target;

    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.layFriends = Utils.findRequiredViewAsType(source, R.id.lay_friends, "field 'layFriends'", RelativeLayout.class);
    target.layMessage = Utils.findRequiredViewAsType(source, R.id.lay_message, "field 'layMessage'", RelativeLayout.class);
    target.layInfo = Utils.findRequiredViewAsType(source, R.id.lay_my_info, "field 'layInfo'", RelativeLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageHead'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // From here on, the menu entries, badges and coach row are the fields with no annotation in
    // MineActivityView.
    target.settingsView = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'settingsView'", TextView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'shareView'", TextView.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'walletView'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'couponView'", TextView.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderView'", TextView.class);
    target.friendsView = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'friendsView'", TextView.class);
    target.vipBadge = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'vipBadge'", TextView.class);
    target.coachLayout = Utils.findRequiredViewAsType(source, R.id.lay_coach, "field 'coachLayout'", RelativeLayout.class);
    target.friendsBadge = Utils.findRequiredViewAsType(source, R.id.tv_friends_badge, "field 'friendsBadge'", TextView.class);
    target.messageBadge = Utils.findRequiredViewAsType(source, R.id.tv_message_badge, "field 'messageBadge'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartToolbar = null;
    target.tvMessage = null;
    target.layFriends = null;
    target.layMessage = null;
    target.layInfo = null;
    target.imageHead = null;
    target.tvId = null;
    target.tvName = null;

    // Clearing the target makes later unbind calls fail the check above.
    this.target = null;
  }
}
