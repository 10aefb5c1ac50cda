/*
 * Binds nine of PublishVoteIdActivity's view fields from the inflated layout. The image, start
 * time, end time and submit text each also get their own listener. This binding owns those four
 * views and keeps them, so that unbind can still detach their listeners after the activity's
 * fields have been nulled. The constructor must run before the activity touches any of these
 * fields.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Fills PublishVoteIdActivity's view fields and sends clicks on the image, the two times and the
 * submit text to target.onClick through the four debounced listeners.
 */
public class PublishVoteIdActivity_ViewBinding<T extends PublishVoteIdActivity> implements Unbinder {
  protected T target;

  private View viewImage;
  private View viewStartTime;
  private View viewEndTime;
  private View viewTitleRight;

  public PublishVoteIdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    // findRequiredView and castView are called separately so the same View both fills the typed
    // field and is kept for unbind. A missing id or the wrong type throws here.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new PublishVoteIdImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new PublishVoteIdStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new PublishVoteIdEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new PublishVoteIdTitleRightClickListener(this, target));
    // The three text inputs get no listener; submit reads them only when the title-right text is
    // tapped.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etRule = Utils.findRequiredViewAsType(source, R.id.et_rule, "field 'etRule'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws. target is nulled last, after the fields and the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.toolbar = null;
    target.ivImage = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTitleRight = null;
    target.etTitle = null;
    target.etRule = null;
    target.etDesc = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // already nulled above.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    this.target = null;
  }
}
