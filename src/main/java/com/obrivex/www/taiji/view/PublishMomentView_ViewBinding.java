/*
 * Wires a PublishMomentView's eight widget fields to the views of its inflated layout and clears
 * them again. The constructor must run after the layout exists, because each lookup by id fails
 * when a required view is absent or of another class. unbind() nulls every field and the stored
 * target, so a second unbind() throws.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;

public class PublishMomentView_ViewBinding<T extends PublishMomentView> implements Unbinder {
  /**
   * Held until unbind(). Null afterwards marks the bindings as cleared.
   */
  protected T target;

  public PublishMomentView_ViewBinding(T target, View source) {
    this.target = target;

    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", TextView.class);
    target.btPublish = Utils.findRequiredViewAsType(source, R.id.bt_publish, "field 'btPublish'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", FrameLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    // Field names need not match id names: rnAll takes rb_teach and rbMine takes rb_taiji.
    target.rnAll = Utils.findRequiredViewAsType(source, R.id.rb_teach, "field 'rnAll'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_taiji, "field 'rbMine'", RadioButton.class);
    target.rgPleat = Utils.findRequiredViewAsType(source, R.id.rg_pleat, "field 'rgPleat'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btCancel = null;
    target.btPublish = null;
    target.toolBar = null;
    target.etContent = null;
    target.rvPhotos = null;
    target.rnAll = null;
    target.rbMine = null;
    target.rgPleat = null;

    this.target = null;
  }
}
