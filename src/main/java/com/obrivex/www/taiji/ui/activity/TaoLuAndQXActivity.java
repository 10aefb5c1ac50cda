/*
 * Shows a two-row list, 套路 and 器械, and opens the next match screen for the row tapped. The
 * category bean comes from the intent extra "msg1" and is captured by the row click listener. A
 * click stores the row's title on the bean with setItem, then passes the bean to one of three
 * Navigator calls chosen by its route and type. The toolbar's back arrow finishes the activity.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TextItemAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.enums.NetMatchRoute;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.data.model.TextItemBean;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TaoLuAndQXActivity extends BaseActivity<ExtraPresenter> {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Backing list handed to the adapter. openMatch reads the clicked row from it by adapter
     * position, so it must hold the same rows the adapter shows.
     */
    private List<TextItemBean> items=new ArrayList<>();

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mToolbar.setTitle("参赛项目");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Read once here and captured by the click lambda. openMatch calls setItem on it without a
        // null check, so the extra must be present.
        NetMatchCategoryBean categoryBean=(NetMatchCategoryBean) getIntent().getSerializableExtra("msg1");
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        TextItemAdapter adapter=new TextItemAdapter(items);
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
                openMatch(categoryBean,adapter1,view,position);
        });

        List<TextItemBean> titles=new ArrayList<>();
        titles.add(new TextItemBean("套路"));
        titles.add(new TextItemBean("器械"));
        // Both rows are added after the adapter and listener are in place, so the list starts
        // empty and fills in a single replaceData call.
        adapter.replaceData(titles);
    }

    private void onNavigationClick(View view) {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tao_lu_and_qx;
    }

    /**
     * Type 1 always opens openTypeOneMatch, whatever the route. For other types, VIDEO_LIST opens
     * the video list and any other route opens the match item screen. Example: route VIDEO_LIST
     * with type 2 leads to openVideoList.
     */
    private void openMatch(NetMatchCategoryBean categoryBean, BaseQuickAdapter adapter, View view, int position) {
        TextItemBean item=items.get(position);
        categoryBean.setItem(item.getTitle());
        if (categoryBean.getNetMatchRoute().equals(NetMatchRoute.VIDEO_LIST)) {
                if (categoryBean.getType()==1){
                    Navigator.openTypeOneMatch(this,categoryBean);
                }else {
                    Navigator.openVideoList(this,categoryBean);
                }
        }else {
            if (categoryBean.getType()==1){
                Navigator.openTypeOneMatch(this,categoryBean);
            }else {
                Navigator.openMatchItem(this,categoryBean);
            }
        }
    }
}
