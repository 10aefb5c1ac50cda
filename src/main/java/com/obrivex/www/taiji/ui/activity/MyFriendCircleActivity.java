/*
 * Shows a paged feed of one user's circle moments, selected by the "msg1" intent extra, below a
 * profile header, in a RecyclerView inside a SmartRefreshLayout. initViews wires the adapter,
 * header, refresh and scroll listeners, then starts an automatic refresh. Refresh and load-more
 * call presenter.loadOwnAbout with pageNumber, and the presenter answers through showOneAbout and
 * toggleLoading. pageNumber is shared by these paths: refresh resets it to 1, load-more
 * pre-increments it, and a failed load-more decrements it so that page is asked for again.
 * Scrolling fades the toolbar in and shows the year of the first visible moment.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.OwnAboutPresenter;
import com.obrivex.www.taiji.contract.OneAboutContract;
import com.obrivex.www.taiji.adapter.OneAboutAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.OneAboutBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFriendCircleActivity extends BaseActivity<OwnAboutPresenter> implements OneAboutContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;
    @BindView(R.id.rl_black)
    RelativeLayout rlBlack;
    //header view
    private ImageView ivBg;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvSignature;

    /**
     * Passed to the adapter constructor; the scroll listener and onItemChildClick read moments
     * from it by index.
     */
    List<CircleMomentDetail> circleMoments = new ArrayList<>();
    private OneAboutAdapter aboutAdapter;

    LinearLayoutManager layoutManager;
    View headerView;
    String extraMsg;
    ImmersionBar immersionBar;
    /**
     * Page last requested, starting at 1. For example, a refresh sets 1, a load-more makes it 2,
     * and if that load-more fails toggleLoading brings it back to 1.
     */
    int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_friend_circle;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        extraMsg = getIntent().getStringExtra("msg1");
        // A missing or empty extra closes the activity, since every page request needs it.
        if (TextUtils.isEmpty(extraMsg)){
            finish();
        }
        tvTitle.setText(R.string.mine);
        rlBlack.setOnClickListener(v -> onBackNavigationClick(v));
        // Kept in a field so the scroll listener can re-init it with a different status-bar font
        // colour.
        immersionBar = ImmersionBar.with(this).titleBar(llToolbar);
        immersionBar.init();
        // Sizes the spacer view to the status bar height so the layout below starts under the bar.
        adjustTopViewHeight();
        aboutAdapter = new OneAboutAdapter(circleMoments);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        aboutAdapter.bindToRecyclerView(recyclerView);
        // Added as the adapter's header, so adapter positions are shifted by
        // getHeaderLayoutCount(); the scroll listener subtracts that count.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_one_about_header, null);
        aboutAdapter.addHeaderView(headerView);
        ivBg = headerView.findViewById(R.id.iv_bg);
        ivAvatar = headerView.findViewById(R.id.iv_avatar);
        tvName = headerView.findViewById(R.id.tv_name);
        tvSignature = headerView.findViewById(R.id.tv_signature);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, int offset, int extendHeight) {

            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data state so load-more can work again after a fresh
                // page 1.
                refreshLayout.setNoMoreData(false);
                pageNumber = 1;
                presenter.loadOwnAbout(pageNumber, extraMsg);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: with page 1 shown this asks for page 2. toggleLoading undoes the
                // step if the request fails.
                presenter.loadOwnAbout(++pageNumber, extraMsg);
            }
        });
        aboutAdapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Turns the first visible adapter position into an index into circleMoments. With
                // one header showing at position 0 this gives -1; adapter position 3 gives moment
                // 2.
                int first = layoutManager.findFirstVisibleItemPosition() - aboutAdapter.getHeaderLayoutCount();
                // The label is cleared when no moment is first visible (negative), and when the
                // position lies past the end of circleMoments.
                if (first < 0) {
                    tvDate.setText("");
                } else {
                    if (circleMoments.size() <= first) {
                        tvDate.setText("");
                    } else {
                        CircleMomentDetail item = circleMoments.get(first);
                        // The parsed create time is treated as seconds and scaled to milliseconds.
                        // The 1000L keeps the product in long arithmetic.
                        long timeStamp =DateUtils.parseTime(item.getCreateTime())*1000L;
                        int year = DateUtils.getYear(timeStamp);
                        // The _year resource is a format string that takes the year as an int
                        // argument.
                        String yearFormat = getResources().getString(R.string._year);
                        tvDate.setText(String.format(yearFormat, year));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll distance over which the toolbar fades in. Example: a 600px header and a
                // 150px toolbar give 450. A scroll offset of 225 gives alpha 0.5, and 400 gives
                // about 0.89.
                int heightDistance = headerView.getMeasuredHeight() - llToolbar.getMeasuredHeight();
                float scrollY = recyclerView.computeVerticalScrollOffset();
                // Skips the fade when the header is not taller than the toolbar, including before
                // layout when both measure 0. This avoids dividing by zero or a negative distance.
                if (heightDistance > 0) {
                    float percentage = scrollY / heightDistance;
                    if (percentage > 1) {
                        percentage = 1;
                    } else if (percentage < 0) {
                        percentage = 0;
                    }
                    llToolbar.setAlpha(percentage);
                    // Past 75% opacity, the title and dark back icon replace the light back icon,
                    // and the status bar switches to dark text.
                    if (percentage > 0.75) {
                        tvTitle.setVisibility(View.VISIBLE);
                        ivBackBlack.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.GONE);
                        immersionBar.statusBarDarkFont(true).init();
                    } else {
                        immersionBar.statusBarDarkFont(false).init();
                        tvTitle.setVisibility(View.GONE);
                        ivBackBlack.setVisibility(View.GONE);
                        ivBack.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Fires onRefresh, which loads page 1. Load-more stays off until showOneAbout receives a
        // full page.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The child-click position is used directly as an index into circleMoments.
        CircleMomentDetail detail = circleMoments.get(position);
        switch (view.getId()) {
            case R.id.ll_content:
                // Tapping the content opens the moment by its topic id; tapping the share area
                // opens its URL in a web view with its title.
                Navigator.openFriendMessage(this, detail.getTopicId());
                break;
            case R.id.lay_share:
                Navigator.openWebView(this, detail.getUrl(), detail.getTitle());
                break;
        }
    }

    /**
     * Sets topView's height to the value ImmersionBar.getStatusBarHeight returns for this activity.
     */
    private void adjustTopViewHeight() {
        // Copies the status bar height into topView's existing layout params and reapplies them.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        topView.setLayoutParams(layoutParams);
    }

    @Override
    public void showOneAbout(int pageNumber, OneAboutBean response) {
        if (response == null) {
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        if (pageNumber == 1) {
            String bgImg = response.getBgImg();
            String headImg = response.getHeadImg();
            if (!TextUtils.isEmpty(bgImg)) {
                Glide.with(this).load(bgImg).into(ivBg);
            }
            if (!TextUtils.isEmpty(headImg)) {
                Glide.with(this).load(headImg).into(ivAvatar);
            }
            if (!TextUtils.isEmpty(response.getNickName())) {
                tvName.setText(response.getNickName());
            }
            if (!TextUtils.isEmpty(response.getSign())) {
                tvSignature.setText(response.getSign());
            }
        }
        List<CircleMomentDetail> topicList = response.getTopicVoList();
        if (topicList == null || topicList.size() == 0) {
            smartRefreshLayout.setEnableLoadMore(false);
            if (pageNumber == 1) {
                // An empty first page clears the list. An empty later page leaves the shown
                // moments in place.
                aboutAdapter.replaceData(new ArrayList<CircleMomentDetail>());
            }
        } else {
            // A page of 10 or more items is taken to mean more may follow. For example, 10 items
            // enable load-more and 7 disable it.
            if (topicList.size() >= 10) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            if (pageNumber == 1) {
                // Page 1 replaces the list; later pages are appended.
                aboutAdapter.replaceData(topicList);
            } else {
                aboutAdapter.addData(topicList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar state for this activity before the base class tears down.
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    @Override
    public void toggleLoading(boolean isRefresh, boolean success) {
        // isRefresh selects finishRefresh(success) or finishLoadMore(success).
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                // Rolls back the pre-increment from onLoadMore. If page 3 fails, pageNumber
                // returns to 2, so the next load-more asks for page 3 again. A failed refresh
                // leaves pageNumber at 1.
                pageNumber--;
            }
        }
    }
}
