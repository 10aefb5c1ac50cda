/*
 * Connects ApplyMatchActivity's fields to the views of its layout and sets click listeners on six
 * of them, then undoes all of it in unbind. The constructor looks up every view by id in source
 * and casts it to the field's type; the strings passed along name the field and the method for
 * error messages when a view is missing or has the wrong type. The six clickable views are also
 * kept in this object so that unbind can detach their listeners after target's fields are cleared.
 * unbind may run only once, since it nulls target and a second call throws IllegalStateException.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ApplyMatchActivity_ViewBinding<T extends ApplyMatchActivity> implements Unbinder {
  protected T target;

  /**
   * These six references exist only so that unbind can remove the listeners set in the
   * constructor, because target's own fields are nulled before that happens.
   */
  private View viewBirthday;

  private View viewPhoto;

  private View viewPayment;

  private View viewMenPai;

  private View viewXiangMu;

  private View viewZuPie;

  /**
   * Each required lookup throws instead of returning null, so a layout that lacks any of these ids
   * cannot be bound. Every listener object receives this binding and the target.
   */
  public ApplyMatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgPush = Utils.findRequiredViewAsType(source, R.id.rg_push, "field 'rgPush'", RadioGroup.class);
    // A clickable view is found once, cast into its field, kept in a binding field and then given
    // its listener, instead of going through a single typed lookup.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    viewBirthday = view;
    view.setOnClickListener(new ApplyMatchBirthdayClickListener(this, target));
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    viewPhoto = view;
    view.setOnClickListener(new ApplyMatchVideoClickListener(this, target));
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_payment, "field 'btPayment' and method 'onClick'");
    target.btPayment = Utils.castView(view, R.id.bt_payment, "field 'btPayment'", Button.class);
    viewPayment = view;
    view.setOnClickListener(new ApplyMatchPaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_men_pai, "field 'mTvMenPai' and method 'onClick'");
    target.mTvMenPai = Utils.castView(view, R.id.tv_men_pai, "field 'mTvMenPai'", TextView.class);
    viewMenPai = view;
    view.setOnClickListener(new ApplyMatchStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_xiang_mu, "field 'mTvXiangMu' and method 'onClick'");
    target.mTvXiangMu = Utils.castView(view, R.id.tv_xiang_mu, "field 'mTvXiangMu'", TextView.class);
    viewXiangMu = view;
    view.setOnClickListener(new ApplyMatchEventClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zu_pie, "field 'mTvZuPie' and method 'onClick'");
    target.mTvZuPie = Utils.castView(view, R.id.tv_zu_pie, "field 'mTvZuPie'", TextView.class);
    viewZuPie = view;
    view.setOnClickListener(new ApplyMatchGroupClickListener(this, target));
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    target.mLlBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'mLlBirthday'", LinearLayout.class);
    target.mLlCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'mLlCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.etName = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgPush = null;
    target.tvBirthday = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etTitle = null;
    target.ivPhoto = null;
    target.etDesc = null;
    target.etNumber = null;
    target.etCard = null;
    target.llNumber = null;
    target.btPayment = null;
    target.mTvMenPai = null;
    target.mTvXiangMu = null;
    target.mTvZuPie = null;
    target.mTvPrice = null;
    target.mTvName = null;
    target.mLlSex = null;
    target.mLlBirthday = null;
    target.mLlCard = null;

    // Listeners are removed through the binding's own references, since target's fields no longer
    // point at the views.
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewMenPai.setOnClickListener(null);
    viewMenPai = null;
    viewXiangMu.setOnClickListener(null);
    viewXiangMu = null;
    viewZuPie.setOnClickListener(null);
    viewZuPie = null;

    // Clearing target last marks the binding as released, so any later unbind call fails the check
    // above.
    this.target = null;
  }
}
