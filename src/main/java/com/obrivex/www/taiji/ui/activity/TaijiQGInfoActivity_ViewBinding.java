/*
 * Binds the hall detail screen: every field of TaijiQGInfoActivity listed here is looked up by id
 * and cast to its type. Three views, the more-videos word, the phone icon and the message row, get
 * their own debouncing listeners. Those three views are also kept in this object so unbind can
 * take the listeners off again. unbind nulls all nineteen fields, detaches the three listeners and
 * clears target last, which makes a second call throw.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the hall detail views; the phone, message and more-videos taps go to target.onClick(View).
 */
public class TaijiQGInfoActivity_ViewBinding<T extends TaijiQGInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View viewIvPhone;

  private View viewLlMessage;

  private View viewTvMore;

  public TaijiQGInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvPavilionName = Utils.findRequiredViewAsType(source, R.id.tv_pavilionName, "field 'tvPavilionName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This list uses the id recyclerView, unlike the video list's rv_video. Each field must match
    // its own id in the layout or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvIntrfo = Utils.findRequiredViewAsType(source, R.id.tv_intrfo, "field 'tvIntrfo'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    // Clickable views use findRequiredView and then castView: the raw view is kept for the
    // listener, and the cast fills the typed field.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // Each clickable view gets a separate listener class. DebouncingOnClickListener ignores
    // further taps that arrive before the first has been handled.
    view.setOnClickListener(new TaijiQGInfoOtherClickListener(this, target));
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new TaijiQGInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    viewLlMessage = view;
    view.setOnClickListener(new TaijiQGInfoMessageClickListener(this, target));
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvApplyOrList = Utils.findRequiredViewAsType(source, R.id.tv_apply_or_list, "field 'tvApplyOrList'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.llContract = null;
    target.llStar = null;
    target.tvPavilionName = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvStar = null;
    target.tvAuthor = null;
    target.tvIntrfo = null;
    target.rvVideo = null;
    target.tvMore = null;
    target.ivAdd = null;
    target.ivPhone = null;
    target.llMessage = null;
    target.ivLocation = null;
    target.tvApplyOrList = null;

    // Listeners come off after the fields are cleared. The held views still reference them, so
    // they are detached explicitly.
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;

    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    this.target = null;
  }
}
