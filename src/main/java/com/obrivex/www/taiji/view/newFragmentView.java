/*
 * News list fragment: a vertical RecyclerView fed by AllNewsAdapter, with an optional header that
 * holds a banner of headline items. The host pushes data in through showNews, which replaces the
 * rows and, when headlines exist, rebuilds the banner header, and through appendNews, which adds
 * more rows. A tapped row opens either the news detail screen or a vote page, depending on the
 * item's type.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.AllNewsAdapter;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.FontManager;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.SimpleNews;
import com.obrivex.www.taiji.presenter.activity.ShowNewsActivity;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class newFragmentView extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private AllNewsAdapter adapter;
    private int pageSize = 40;
    private View headerView;

    @Override
    public void onCreateView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.onCreateView(inflater, provider);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        adapter = new AllNewsAdapter(R.layout.item_about_taiji);
        // The adapter is created and bound only here, so showNews and appendNews depend on
        // onCreateView having run first.
        adapter.bindToRecyclerView(recycleView);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onNewsItemClick(quickAdapter, view, position));
        // The empty layout shows whenever the adapter holds no rows, for example after
        // showNews(null, ...).
        adapter.setEmptyView(R.layout.recycleview_empty);
    }

    /**
     * Items whose type equals the literal below go to Navigator.openVote with an empty last
     * argument; all others open ShowNewsActivity through openNewsDetail with the item's newsId.
     */
    private void onNewsItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!((SimpleNews) adapter.getData().get(position)).getType().equals("投票活动")) {
            this.openNewsDetail(((SimpleNews)adapter.getData().get(position)).getNewsId());
        } else {
            Navigator.openVote(getActivity(), ((SimpleNews)adapter.getData().get(position)).getNewsId(), "");
        }

    }

    /**
     * A null news list is treated as empty. A null or empty headLines list leaves any existing
     * banner header in place, so the banner changes only when new headlines arrive.
     */
    public void showNews(List<SimpleNews> news, List<SimpleNews> headLines) {
        if (news == null) {
            adapter.replaceData(new ArrayList());
        } else {
            adapter.replaceData(news);
        }

        adapter.notifyDataSetChanged();
        if (headLines != null && headLines.size() != 0) {
            // The old header is removed before showBanner adds a new one; otherwise each refresh
            // with headlines would stack another banner above the list.
            if (headerView != null) {
                adapter.removeHeaderView(headerView);
            }

            showBanner(headLines);
        }
    }

    public void appendNews(List<SimpleNews> news) {
        // The new rows follow the current ones, and the header and banner are left untouched.
        adapter.addData(news);
        adapter.notifyDataSetChanged();
    }

    private void showBanner(List<SimpleNews> bannerList) {
        // Inflated without a parent and then attached as the adapter header; the field keeps it so
        // that the next showNews can remove it.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.item_about_taiji_head, null, false);
        adapter.addHeaderView(headerView);
        Banner mBanner = (Banner) headerView.findViewById(R.id.banner);
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        TextView tvType = (TextView) headerView.findViewById(R.id.tv_type);
        TextView tvDesc = (TextView) headerView.findViewById(R.id.tv_desc);
        tvTitle.setTypeface(FontManager.getInstance().getTitleTypeface());
        tvType.setTypeface(FontManager.getInstance().getTitleTypeface());
        tvDesc.setTypeface(FontManager.getInstance().getContentTypeface());
        // A 3dp corner radius is converted to pixels for RoundedImageLoader, which draws the slide
        // images.
        int radius = DensityUtil.dp2px(this.getActivity(), 3.0F);
        mBanner.setImageLoader(new RoundedImageLoader(this, radius));
        BannerViewPager viewPager = mBanner.getViewPager();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)viewPager.getLayoutParams();
        // Both side margins of the banner pager become 12dp. setPageMargin takes pixels, and an
        // offscreen limit of 3 keeps up to three pages on each side of the current one alive.
        marginParams.rightMargin = marginParams.leftMargin = DensityUtil.dp2px(getActivity(), 12.0F);
        viewPager.setPageMargin(10);
        viewPager.setOffscreenPageLimit(3);
        mBanner.setOnBannerListener(new BannerClickListener(this, bannerList));
        mBanner.setOnPageChangeListener(new NewsPageChangeListener(this, tvTitle, bannerList, tvDesc));
        mBanner.setImages(bannerList);
        // Titles are collected in bannerList order, so slide i shows the title of bannerList item
        // i, matching the images set above.
        List titles = new ArrayList();
        Iterator iterator = bannerList.iterator();

        while (iterator.hasNext()) {
            SimpleNews news = (SimpleNews) iterator.next();
            titles.add(news.getTitle());
        }

        mBanner.setBannerTitles(titles);
        // start() comes last, after the loader, listeners, images and titles are all in place.
        mBanner.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void openNewsDetail(String id) {
        ShowNewsActivity.start(this.getActivity(), id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }
}
