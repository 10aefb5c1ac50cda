/*
 * Lists the coaches of the keyword passed by start(), loaded in pages through a SmartRefreshLayout
 * with an AddCoachListRefreshListener; showCoaches and finishLoad are the presenter's answers. A
 * tapped coach opens CoachInfoActivity for a result. When it comes back with RESULT_OK and a
 * coach, the presenter binds the pay buttons for that coach's tjd and the topicId and videoId from
 * the launching intent.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.CoachListAdapter;
import com.obrivex.www.taiji.data.model.CoachListBean;
import com.obrivex.www.taiji.mvp.CoachInviteContract;
import com.obrivex.www.taiji.presenter.CoachInvitePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The coaches of one category ("keyword"); a tap shows the coach, whose invite button comes back
 * here to pay (WeChat or Alipay) for the coach's remark on the moment "topicId" or the video
 * "videoId".
 */
public class AddCoachListActivity extends BaseActivity<CoachInvitePresenter> implements CoachInviteContract.View {

    /**
     * Request code for the coach detail screen; onActivityResult reacts only to results carrying
     * it.
     */
    private static final int REQUEST_COACH = 0x21;

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The page last asked for; the refresh listener starts it at 0.
     */
    int page;
    /**
     * The list handed to the adapter; item clicks read the tapped coach from it by position.
     */
    private final List<CoachListBean> coaches = new ArrayList<>();
    private CoachListAdapter adapter;

    /**
     * Any of the ids may be null; topicId and videoId are read back from this intent in
     * onActivityResult.
     */
    public static void start(Context context, String keyword, String topicId, String videoId, String tjd) {
        Intent intent = new Intent(context, AddCoachListActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("topicId", topicId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("tjd", tjd);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_coach_list;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        tvCustomTitle.setText(R.string.coach_list);
        toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new CoachListAdapter(coaches);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.bindToRecyclerView(recyclerView);
        // Shown while the list is empty, for example after a refresh that returned no coaches.
        adapter.setEmptyView(R.layout.item_empty);
        adapter.setOnItemClickListener((a, v, position) -> CoachInfoActivity.startForResult(this,
                coaches.get(position), REQUEST_COACH));
        String keyword = getIntent().getStringExtra("keyword");
        // A missing keyword is sent as an empty string rather than null.
        smartRefreshLayout.setOnMultiPurposeListener(new AddCoachListRefreshListener(this, keyword == null ? "" : keyword));
        // Starts the first load on opening, along the same refresh path as a pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results for other requests and results without data are ignored.
        if (requestCode == REQUEST_COACH && resultCode == RESULT_OK && data != null) {
            // The detail screen returns the coach as the Serializable extra "msg1"; without it
            // nothing happens.
            CoachListBean coach = (CoachListBean) data.getSerializableExtra("msg1");
            if (coach != null) {
                // Shows the pay dialog; the chosen channel pays for the invitation.
                presenter.bindInviteButtons(this, coach.getTjd(),
                        getIntent().getStringExtra("topicId"), getIntent().getStringExtra("videoId"));
            }
        }
    }

    @Override
    public void showCoaches(boolean refresh, List<CoachListBean> list) {
        // A refresh replaces the list; a null list becomes an empty one so the empty view shows.
        if (refresh) {
            adapter.replaceData(list == null ? new ArrayList<>() : list);
        } else if (list != null && !list.isEmpty()) {
            // Load-more appends only when the page has coaches; a null or empty page leaves the
            // list unchanged.
            adapter.addData(list);
        }
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
        // Ends the spinner of the matching gesture and tells the layout whether it succeeded.
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                // A failed load-more steps page back to the last page that loaded, for example
                // from 3 to 2; a failed refresh leaves page alone.
                page--;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
