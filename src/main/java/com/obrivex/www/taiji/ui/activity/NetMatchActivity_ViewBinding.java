/*
 * Binds NetMatchActivity's views and attaches click listeners to the seven views that are both
 * fields and onClick targets. For each clickable view, one lookup serves three uses: it is cast
 * into the activity's field, kept in a private field here, and given a listener object built from
 * this binding and the target. unbind nulls the activity's fields, then uses the kept views to
 * detach their listeners, and finally drops the target. That order works because the private
 * fields still reach the views after the target's fields are gone.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.youth.banner.round.RoundedImageView;

public class NetMatchActivity_ViewBinding<T extends NetMatchActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then rejects any further call.
   */
  protected T target;

  /**
   * This and the six fields below keep the clickable views so unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View gerensaiView;

  private View jitiView;

  private View matchView;

  private View tiantiView;

  private View weiyuanhuiView;

  private View hezuomeitiView;

  private View moreView;

  public NetMatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder reused by each clickable lookup below.
    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvContributeTime = Utils.findRequiredViewAsType(source, R.id.tv_contribute_time, "field 'tvContributeTime'", TextView.class);
    target.tvGradeTime = Utils.findRequiredViewAsType(source, R.id.tv_grade_time, "field 'tvGradeTime'", TextView.class);
    target.tvVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_time, "field 'tvVoteTime'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    // The description names both the field and the method, so a missing view's error message
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_gerensai, "field 'tvGerensai' and method 'onClick'");
    target.tvGerensai = Utils.castView(view, R.id.tv_gerensai, "field 'tvGerensai'", TextView.class);
    gerensaiView = view;
    // The listener is built with both this binding and the target. It stays attached until unbind
    // clears it.
    view.setOnClickListener(new NetMatchIndividualClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_jiti, "field 'tvJiti' and method 'onClick'");
    target.tvJiti = Utils.castView(view, R.id.tv_jiti, "field 'tvJiti'", TextView.class);
    jitiView = view;
    view.setOnClickListener(new NetMatchTeamClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    matchView = view;
    view.setOnClickListener(new NetMatchDescClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_tianti, "field 'tvTianti' and method 'onClick'");
    // Cast to LinearLayout, so the layout element with id tv_tianti must be a LinearLayout or
    // castView throws.
    target.tvTianti = Utils.castView(view, R.id.tv_tianti, "field 'tvTianti'", LinearLayout.class);
    tiantiView = view;
    view.setOnClickListener(new NetMatchLadderClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.ll_weiyuanhui, "field 'llWeiyuanhui' and method 'onClick'");
    target.llWeiyuanhui = Utils.castView(view, R.id.ll_weiyuanhui, "field 'llWeiyuanhui'", LinearLayout.class);
    weiyuanhuiView = view;
    view.setOnClickListener(new NetMatchCommitteeClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.ll_hezuomeiti, "field 'llHezuomeiti' and method 'onClick'");
    target.llHezuomeiti = Utils.castView(view, R.id.ll_hezuomeiti, "field 'llHezuomeiti'", LinearLayout.class);
    hezuomeitiView = view;
    view.setOnClickListener(new NetMatchMediaPartnersClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new NetMatchMoreClickListener(this, target));

    // The last two views have no click binding here and are looked up directly.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mFlSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.iv = null;
    target.recyclerView = null;
    target.tvContributeTime = null;
    target.tvGradeTime = null;
    target.tvVoteTime = null;
    target.tvPublishTime = null;
    target.tvGerensai = null;
    target.tvJiti = null;
    target.llMatch = null;
    target.tvTianti = null;
    target.llWeiyuanhui = null;
    target.llHezuomeiti = null;
    target.tvMore = null;
    target.smartRefreshLayout = null;
    target.mFlSearch = null;

    // Detaching each listener stops the views from holding objects that were built with the
    // target. Each kept reference is then dropped.
    gerensaiView.setOnClickListener(null);
    gerensaiView = null;
    jitiView.setOnClickListener(null);
    jitiView = null;
    matchView.setOnClickListener(null);
    matchView = null;
    tiantiView.setOnClickListener(null);
    tiantiView = null;
    weiyuanhuiView.setOnClickListener(null);
    weiyuanhuiView = null;
    hezuomeitiView.setOnClickListener(null);
    hezuomeitiView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    // Cleared last, so the null check above catches any later unbind call.
    this.target = null;
  }
}
