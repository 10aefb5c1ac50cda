/*
 * Wires the layout's views into the activity's fields and routes taps on the right toolbar text
 * and on the picture to the activity's onClick. Each view is looked up by id under source and cast
 * to the field's type. The two clickable views are kept here so that unbind can detach their
 * listeners. unbind clears every field and may run only once, since a second call finds target
 * already null and throws.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class EnrollVoteActivity_ViewBinding<T extends EnrollVoteActivity> implements Unbinder {
  protected T target;

  private View viewTitleRight;

  private View viewImage;

  public EnrollVoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with the quoted description when an id is absent from the
    // layout or the view has another type, so every listed view must exist.
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener ignores taps until the main thread has re-enabled it, so a fast
    // double tap on the submit text reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.ivImage = null;
    target.etName = null;
    target.etIdentity = null;
    target.etDesc = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so the views stop holding the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewImage.setOnClickListener(null);
    viewImage = null;

    this.target = null;
  }
}
