/*
 * Connects each of the page view's fields to the view with its id in the source view tree when
 * constructed, and nulls the same fields again on unbind. The target field holds the page between
 * those two calls, and its null value marks the bindings as cleared, so unbind can succeed only
 * once per instance.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds MineInfoPageView's fields; a missing id or a view of another type fails at bind time.
 */
public class MineInfoPageView_ViewBinding<T extends MineInfoPageView> implements Unbinder {
  /**
   * The bound page; set in the constructor and nulled at the end of unbind.
   */
  protected T target;

  public MineInfoPageView_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order; if one throws, the fields above it stay set. The quoted field
    // name goes into the error message.
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    // Field names do not always match the ids: tvRight reads tv_title_right, smartToolbar reads
    // toolbar, and tvCoachScore reads tv_coach_scroe. A renamed id in the layout must be renamed
    // here too.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAds = Utils.findRequiredViewAsType(source, R.id.tv_ads, "field 'tvAds'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCoachScore = Utils.findRequiredViewAsType(source, R.id.tv_coach_scroe, "field 'tvCoachScore'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvFriendCircle = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle, "field 'tvFriendCircle'", TextView.class);
    target.imageVip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'imageVip'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.btLogout = Utils.findRequiredViewAsType(source, R.id.bt_logout, "field 'btLogout'", Button.class);
    // Field, id and type are all named AppBarLayout; the class here is the design-library
    // AppBarLayout.
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
    target.tvVideoIncome = Utils.findRequiredViewAsType(source, R.id.tv_video_income, "field 'tvVideoIncome'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.imageCoach = Utils.findRequiredViewAsType(source, R.id.image_coach, "field 'imageCoach'", ImageView.class);
    target.ivCoach = Utils.findRequiredViewAsType(source, R.id.iv_coach, "field 'ivCoach'", ImageView.class);
    // These containers must be RelativeLayouts in the layout; changing a container's type there
    // makes this lookup throw.
    target.rlVideoIncome = Utils.findRequiredViewAsType(source, R.id.rl_video_income, "field 'rlVideoIncome'", RelativeLayout.class);
    target.ivVideoAuthor = Utils.findRequiredViewAsType(source, R.id.iv_video_author, "field 'ivVideoAuthor'", ImageView.class);
    target.layMessage = Utils.findRequiredViewAsType(source, R.id.lay_message, "field 'layMessage'", RelativeLayout.class);
    target.layFriends = Utils.findRequiredViewAsType(source, R.id.lay_friends, "field 'layFriends'", RelativeLayout.class);
    target.layMyInfo = Utils.findRequiredViewAsType(source, R.id.lay_my_info, "field 'layMyInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here; a field added above needs its own line
    // here, or the page keeps the view after unbind.
    target.tvCustomTitle = null;
    target.tvRight = null;
    target.smartToolbar = null;
    target.imageHead = null;
    target.tvNickname = null;
    target.tvAds = null;
    target.tvAge = null;
    target.tvHome = null;
    target.tvAccount = null;
    target.tvScore = null;
    target.tvCoachScore = null;
    target.tvMessage = null;
    target.tvFriendCircle = null;
    target.imageVip = null;
    target.tvSex = null;
    target.btLogout = null;
    target.AppBarLayout = null;
    target.tvWithDraw = null;
    target.tvVideoIncome = null;
    target.llVip = null;
    target.imageCoach = null;
    target.ivCoach = null;
    target.rlVideoIncome = null;
    target.ivVideoAuthor = null;
    target.layMessage = null;
    target.layFriends = null;
    target.layMyInfo = null;

    // Nulled only after all fields are cleared, so a later call to unbind is caught by the check
    // above.
    this.target = null;
  }
}
