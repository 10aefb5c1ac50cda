/*
 * ButterKnife binding that assigns the required iv_image view to the target's ivImage; unbind
 * clears that field and the target reference.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
  protected T target;

  public PhotoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    this.target = null;
  }
}
