/*
 * Declares an activity that only supplies its layout and does no setup of its own.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

public class WeClomeActivity extends BaseActivity<ExtraPresenter> {
  @Override public int getLayoutId() {
    return R.layout.activity_we_clome;
  }

  /**
   * Left empty: the activity does no view setup beyond inflating the layout.
   */
  @Override public void initView(View mainView, Bundle savedInstanceState) {

  }
}
