/*
 * Lets the user pick an age group for the net-match category passed in the "msg1" extra, then
 * opens the next screen. initViews fills the adapter with four fixed age-group rows and registers
 * a click handler that captures the category bean. On a click, onItemClick writes the chosen row's
 * title into the bean as its group. It then routes by the bean's route: VIDEO_LIST opens the match
 * video list, and any other route opens the ladder screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TextItemAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.data.enums.NetMatchRoute;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.data.model.TextItemBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchZuBieActivity extends BaseActivity<EmptyPresenter> {
  @BindView(R.id.tv_custom_title)
  TextView mTvCustomTitle;
  @BindView(R.id.tv_title_right)
  TextView mTvTitleRight;
  @BindView(R.id.iv_add)
  ImageView mIvAdd;
  @BindView(R.id.toolbar)
  SmartToolbar mToolbar;
  @BindView(R.id.AppBarLayout)
  AppBarLayout mAppBarLayout;
  @BindView(R.id.recycle_view)
  RecyclerView mRecycleView;
  List<TextItemBean> items = new ArrayList<>();

  @Override
  public void initViews(View contextView, Bundle savedInstanceState) {
    mToolbar.setTitle("参赛组别");
    // The toolbar's back arrow only closes this screen.
    mToolbar.setNavigationOnClickListener(view -> onBackNavigationClick(view));

    // The bean is captured by the click lambda and changed in place before it is passed on.
    NetMatchCategoryBean netMatchCategoryBean = (NetMatchCategoryBean) getIntent().getSerializableExtra("msg1");
    mRecycleView.setLayoutManager(new LinearLayoutManager(this));
    mRecycleView.addItemDecoration(new SpaceItemDecoration(this, 1));
    // The adapter is built over the items field, and onItemClick later reads titles from that same
    // list by position.
    TextItemAdapter adapter = new TextItemAdapter(items);
    mRecycleView.setAdapter(adapter);
    //获取组别数据
    List<TextItemBean> temp = new ArrayList<>();
    // Each row pairs a display line that includes the age range with a short group name.
    temp.add(new TextItemBean("少年组：12岁及以下", "少年组"));
    temp.add(new TextItemBean("青年组：13岁至29岁", "青年组"));
    temp.add(new TextItemBean("成年组：30岁至59岁", "成年组"));
    temp.add(new TextItemBean("老年组：60岁及以上", "老年组"));
    adapter.replaceData(temp);
    // Passes the captured category bean along with the adapter's click arguments.
    adapter.setOnItemClickListener((adapter1, view1, position) -> onItemClick(netMatchCategoryBean, adapter1, view1, position));
  }

  private void onBackNavigationClick(View view) {
    finish();
  }

  private void onItemClick(NetMatchCategoryBean netMatchCategoryBean, BaseQuickAdapter adapter1, View view1, int position) {
    // The clicked position indexes items, so the group set here is that row's title.
    netMatchCategoryBean.setGroup(items.get(position).getTitle());//组别
    // Any route value other than VIDEO_LIST, including every other enum constant, goes to the
    // ladder info screen.
    if (netMatchCategoryBean.getNetMatchRoute().equals(NetMatchRoute.VIDEO_LIST)) {
      Navigator.openMoreMatchVideo(MatchZuBieActivity.this, netMatchCategoryBean);
    } else {
      Navigator.openLadderInfo(MatchZuBieActivity.this, netMatchCategoryBean);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_match_zu_bie;
  }
}
