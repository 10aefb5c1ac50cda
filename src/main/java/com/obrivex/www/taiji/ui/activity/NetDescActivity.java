/*
 * Lists the description entries of a match in a vertical RecyclerView. The match arrives as a
 * NetMatchInfoBean parcelable under the intent key "msg1". initView sets the toolbar title and
 * back action, attaches an adapter built over descList, and then appends the match's contents to
 * it.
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
import com.obrivex.www.taiji.adapter.NetDescAdapter;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.NetDescInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class NetDescActivity extends BaseActivity<ExtraPresenter> {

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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Backing list handed to NetDescAdapter when it is built. It starts empty and is filled only
     * through adapter.addData.
     */
    List<NetDescInfoBean> descList = new ArrayList<>();
    private NetDescAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_desc;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mToolbar.setTitle("大赛介绍");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        // Precondition: the starting intent must carry the match under "msg1". msg is dereferenced
        // below without a null check.
        NetMatchInfoBean msg = (NetMatchInfoBean) getIntent().getParcelableExtra("msg1");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NetDescAdapter(descList);
        mRecyclerView.setAdapter(adapter);
        List<NetDescInfoBean> contents = msg.getContents();
        // Logs the entry count, with a null list counted as 0.
        LogUtils.log("contents","contents"+(contents == null ? 0 : contents.size()));

        // Null contents leave the list empty, and the screen shows only the toolbar.
        if (contents != null) {
            adapter.addData(contents);
        }
    }

    /**
     * Navigation-icon handler. It closes the screen with no result set.
     */
    private void onBackClick(View view) {
        finish();
    }
}
