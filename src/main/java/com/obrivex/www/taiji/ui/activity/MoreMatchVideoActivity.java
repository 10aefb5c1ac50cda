/*
 * Hosts the match video list fragment. initViews sets up the toolbar and status bar, then copies
 * the category bean from the "msg1" extra into the fragment's arguments under the same key. It
 * adds the fragment only on a fresh start.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.MoreMatchVideoFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MoreMatchVideoActivity extends BaseActivity<EmptyPresenter> {
  @BindView(R.id.tv_custom_title)
  TextView tvCustomTitle;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.toolbar)
  SmartToolbar toolbar;
  @BindView(R.id.AppBarLayout)
  AppBarLayout AppBarLayout;

  @Override
  public void initViews(View contextView, Bundle savedInstanceState) {
    toolbar.setTitle("视频列表");
    toolbar.setNavigationOnClickListener(view -> onBackNavigationClick(view));
    initStatusBar();
    NetMatchCategoryBean netMatchCategoryBean = (NetMatchCategoryBean) getIntent().getSerializableExtra("msg1");
    MoreMatchVideoFragment fragment = new MoreMatchVideoFragment();
    Bundle bundle = new Bundle();
    // The fragment reads the bean under the same "msg1" key the activity received it with.
    bundle.putSerializable("msg1", netMatchCategoryBean);
    fragment.setArguments(bundle);
    // After recreation, the fragment manager restores the earlier fragment, so adding again would
    // stack a second copy. The fragment built above is then simply not used.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fl_content, fragment)
          .commit();
    }
  }

  private void onBackNavigationClick(View view) {
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_more_match_video;
  }
}
