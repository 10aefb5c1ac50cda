/*
 * Fragment showing home videos in a two-column grid with a banner header. initData sets up the
 * adapter, empty layout, banner and listeners, passing this fragment to each helper. showVideos
 * replaces both the grid and the banner images, while appendVideos extends only the grid.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.HomeVideoAdapter;
import com.obrivex.www.taiji.data.model.HomeVideoBean;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoView extends BaseFragment {
    /**
     * Starts as an empty list so the adapter has data before any load.
     */
    List<HomeVideoBean.DataBean> videos = new ArrayList<>();

    private HomeVideoAdapter adapter;
    private Banner banner;
    TextView bannerTitle;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Page number, set through setPage.
     */
    int page = 0;

    @Override
    protected void initData() {
        adapter = new HomeVideoAdapter(videos);
        recycleView.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so binding
        // must come first.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.item_empty);
        View header = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_video_banner, null);
        banner = header.findViewById(R.id.banner);
        bannerTitle = header.findViewById(R.id.tv_banner_title);
        // The banner and title are looked up inside the inflated header before it is added.
        adapter.addHeaderView(header);
        //设置图片加载样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new HomeVideoImageLoader(this));

        BannerViewPager pager = banner.getViewPager();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pager.getLayoutParams();
        banner.setOnBannerListener(new HomeVideoBannerClickListener(this));


        banner.setOnPageChangeListener(new HomeVideoPageChangeListener(this));


        adapter.setOnItemClickListener(new HomeVideoItemClickListener(this));
    }

    //页码
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onPause() {
        // banner stays null until initData runs, hence the checks here and in onResume.
        if (banner!=null){
            banner.stopAutoPlay();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner!=null){
            banner.startAutoPlay();
        }
    }


    /**
     * The same list feeds the grid and the banner, and start() is called after setImages. The
     * banner title becomes visible only once data has arrived.
     */
    public void showVideos(List<HomeVideoBean.DataBean> videos) {
        adapter.replaceData(videos);
        banner.setImages(videos);
        banner.start();
        bannerTitle.setVisibility(View.VISIBLE);
    }

    /**
     * New items go only into the grid, so the banner keeps the images from the last showVideos
     * call.
     */
    public void appendVideos(List<HomeVideoBean.DataBean> videos) {
        adapter.addData(videos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video;
    }
}
