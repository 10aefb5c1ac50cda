/*
 * Lists fixed Taiji style names. When one is tapped, the name is recorded on the
 * NetMatchCategoryBean received in the intent extra "msg1", and the next screen opens through
 * Navigator.openTaoLuAndQX. The list is built in code, not loaded.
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

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.adapter.TextItemAdapter;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.data.model.TextItemBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class MatchCategoryActivity extends BaseActivity<EmptyPresenter> {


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
    /**
     * The adapter is built on this list, and the click handler reads titles from it by position.
     * The handler therefore relies on the adapter keeping this list in step with what is shown.
     */
    private List<TextItemBean> items = new ArrayList<>();

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        mToolbar.setTitle("门派");
        mToolbar.setNavigationOnClickListener(this::onBackNavigationClick);
        NetMatchCategoryBean categoryBean = (NetMatchCategoryBean) getIntent().getSerializableExtra("msg1");
        TextItemAdapter adapter = new TextItemAdapter(items);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        // The names are fixed here, so adding or reordering entries changes which name each tapped
        // position records.
        List<TextItemBean> list = new ArrayList<>();
        list.add(new TextItemBean("陈式"));
        list.add(new TextItemBean("杨式"));
        list.add(new TextItemBean("武式"));
        list.add(new TextItemBean("吴式"));
        list.add(new TextItemBean("孙式"));
        list.add(new TextItemBean("和式"));
        list.add(new TextItemBean("简化太极拳（24式、42式、八法五步等）"));
        list.add(new TextItemBean("其他流派"));
        list.add(new TextItemBean("竞赛套路"));
        adapter.replaceData(list);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The same categoryBean is changed on each tap. Tapping one entry, returning and
            // tapping another overwrites the earlier sect before the bean is passed on again.
            categoryBean.setSects(items.get(position).getTitle());
            Navigator.openTaoLuAndQX(this,categoryBean);
        });
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_category;
    }
}
