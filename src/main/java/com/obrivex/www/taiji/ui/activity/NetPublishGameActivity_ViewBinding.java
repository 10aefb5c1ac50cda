/*
 * Binds the publish-game form's views to the activity's fields with ButterKnife and wires click
 * listeners on the title button, description, three images and six time fields. The constructor
 * looks up every view in the source layout, and unbind later clears them in two passes. First it
 * nulls the target's fields, then it detaches each listener through the binding's own saved view
 * references. Those saved references are why the clickable views are held twice. They let
 * listeners be removed after the target's fields are already null.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class NetPublishGameActivity_ViewBinding<T extends NetPublishGameActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null at the end of unbind, which is how
   * a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener without going through the target's
   * field.
   */
  private View tvTitleRightView;

  private View tvDescView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvGameStartTimeView;

  private View tvGameEndTimeView;

  private View tvPiaoStartTimeView;

  private View tvPiaoEndTimeView;

  private View tvPublishTimeView;

  /**
   * Each lookup throws if the id is missing from the source layout, so the activity's layout must
   * contain every id below. The description string names the field, and for clickable views also
   * the method, so a missing-view error says which binding failed.
   */
  public NetPublishGameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    // For clickable views the view is found untyped first, cast into the target's field, saved on
    // the binding, and then given a listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new NetPublishGameTitleRightClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    // The target field really is named AppBarLayout, the same as its type, so it is used as it
    // stands.
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onClick'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new NetPublishGameDescClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new NetPublishGameImage1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new NetPublishGameImage2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new NetPublishGameImage3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new NetPublishGameStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new NetPublishGameEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_game_start_time, "field 'tvGameStartTime' and method 'onClick'");
    target.tvGameStartTime = Utils.castView(view, R.id.tv_game_start_time, "field 'tvGameStartTime'", TextView.class);
    tvGameStartTimeView = view;
    view.setOnClickListener(new NetPublishGameGameStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_game_end_time, "field 'tvGameEndTime' and method 'onClick'");
    target.tvGameEndTime = Utils.castView(view, R.id.tv_game_end_time, "field 'tvGameEndTime'", TextView.class);
    tvGameEndTimeView = view;
    view.setOnClickListener(new NetPublishGameGameEndTimeClickListener(this, target));
    target.etProject = Utils.findRequiredViewAsType(source, R.id.et_project, "field 'etProject'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    // The charge fields are bound as EditText even though their ids start with tv_, so these
    // layout views must be EditText instances or the cast fails.
    target.etChargeDetail = Utils.findRequiredViewAsType(source, R.id.tv_chargeDetail, "field 'etChargeDetail'", EditText.class);
    target.etChargeList = Utils.findRequiredViewAsType(source, R.id.tv_chargeList, "field 'etChargeList'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_piao_start_time, "field 'tvPiaoStartTime' and method 'onClick'");
    target.tvPiaoStartTime = Utils.castView(view, R.id.tv_piao_start_time, "field 'tvPiaoStartTime'", TextView.class);
    tvPiaoStartTimeView = view;
    view.setOnClickListener(new NetPublishGameTicketStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_piao_end_time, "field 'tvPiaoEndTime' and method 'onClick'");
    target.tvPiaoEndTime = Utils.castView(view, R.id.tv_piao_end_time, "field 'tvPiaoEndTime'", TextView.class);
    tvPiaoEndTimeView = view;
    view.setOnClickListener(new NetPublishGameTicketEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_publish_time, "field 'tvPublishTime' and method 'onClick'");
    target.tvPublishTime = Utils.castView(view, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    tvPublishTimeView = view;
    view.setOnClickListener(new NetPublishGamePublishTimeClickListener(this, target));
    // mIvAdd and mRecycleView get no listener here, so any click handling for them has to be set
    // up elsewhere.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  /**
   * Undoes the constructor: every bound field and listener is released so the activity's views are
   * not held after teardown.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of dereferencing the cleared view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.etTitle = null;
    target.tvDesc = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvGameStartTime = null;
    target.tvGameEndTime = null;
    target.etProject = null;
    target.etType = null;
    target.etChargeDetail = null;
    target.etChargeList = null;
    target.tvPiaoStartTime = null;
    target.tvPiaoEndTime = null;
    target.tvPublishTime = null;
    target.mIvAdd = null;
    target.mRecycleView = null;

    // Listeners are removed through the binding's saved references, because the target's fields
    // were nulled just above.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvGameStartTimeView.setOnClickListener(null);
    tvGameStartTimeView = null;
    tvGameEndTimeView.setOnClickListener(null);
    tvGameEndTimeView = null;
    tvPiaoStartTimeView.setOnClickListener(null);
    tvPiaoStartTimeView = null;
    tvPiaoEndTimeView.setOnClickListener(null);
    tvPiaoEndTimeView = null;
    tvPublishTimeView.setOnClickListener(null);
    tvPublishTimeView = null;

    // Cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
