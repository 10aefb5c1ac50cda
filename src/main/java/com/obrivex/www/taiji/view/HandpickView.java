/*
 * Fragment for a curated feed: a RecyclerView whose first row is a banner header, plus a search
 * button. initData builds the adapter, inflates the header, tunes the banner's pager and attaches
 * listeners, and each banner helper receives this fragment. Banner autoplay follows the fragment's
 * resume and pause.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.HandpickAdpater;
import com.obrivex.www.taiji.data.model.HandpicBean;
import com.obrivex.www.taiji.data.model.HandpickInfoBean;
import com.obrivex.www.taiji.presenter.activity.SearchActivity;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

import java.util.List;

public class HandpickView extends BaseFragment {
    /**
     * Handed to the adapter's constructor in initData.
     */
    List<HandpicBean> handpicks;

    private HandpickAdpater adapter;
    List<HandpickInfoBean> infoList;

    private Banner banner;
    TextView bannerTitle;
    @BindView(R.id.bt_search)
    FrameLayout btSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    public void initView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.initView(inflater, lifecycle);
    }

    @Override
    protected void initData() {
        adapter = new HandpickAdpater(handpicks);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
        // Inflated with no parent and added as the adapter's header, so the banner and its title
        // are found inside this view, not in the fragment's layout.
        View header = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_video_banner, null);
        adapter.addHeaderView(header);
        banner = header.findViewById(R.id.banner);
        bannerTitle = header.findViewById(R.id.tv_banner_title);
        // 设置ViewPager 中子对象之间的间距
        BannerViewPager pager = banner.getViewPager();
        // The cast assumes the pager's layout params are margin params. The 20 values are raw
        // pixels, not dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pager.getLayoutParams();
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        // 页面间距与预加载数量
        pager.setPageMargin(10);
        // The page margin is in pixels. The offscreen limit keeps three pages on each side of the
        // current one alive.
        pager.setOffscreenPageLimit(3);
        // 设置点击事件
        banner.setOnBannerListener(new HandpickBannerClickListener(this));
        // 设置图片加载器
        banner.setImageLoader(new HandpickImageLoader(this));
        banner.setOnPageChangeListener(new HandpickPageChangeListener(this));
        btSearch.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        // Opens SearchActivity with the extra "tag" set to 1.
        getHostActivity().startActivity(new Intent(getHostActivity(), SearchActivity.class).putExtra("tag", 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_handpick;
    }

    @Override
    public void onPause() {
        // Autoplay stops before super.onPause. This relies on initData having assigned banner.
        banner.stopAutoPlay();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts only after super.onResume has run.
        banner.startAutoPlay();
    }
}
