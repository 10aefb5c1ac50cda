/*
 * Lists the invitations the presenter returns in a vertical list with dividers. The adapter is
 * built over invites and bound to the recycler view in initViews. Each onResume asks the presenter
 * for page 1, and showInvitedUsers swaps the whole list for the reply, so coming back to the
 * screen always shows a fresh first page.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.PayRemarkAdapter;
import com.obrivex.www.taiji.data.model.PayInvitedBean;
import com.obrivex.www.taiji.mvp.InvitedUserContract;
import com.obrivex.www.taiji.presenter.InvitedUserPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's paid invitations of coaches (点评邀请) and how far each remark has got.
 */
public class PayRemarkOrderActivity extends BaseActivity<InvitedUserPresenter>
        implements InvitedUserContract.InvitedUserView {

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

    private final List<PayInvitedBean> invites = new ArrayList<>();
    private PayRemarkAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_remark_order;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        tvCustomTitle.setText(R.string.remark_order);
        toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new PayRemarkAdapter(invites);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.bindToRecyclerView(recyclerView);
        // Set after binding, because the adapter inflates the empty layout against the recycler
        // view it is bound to. It shows whenever a reply leaves the list empty.
        adapter.setEmptyView(R.layout.item_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadInvitedUsers(1);
    }

    @Override
    public void showInvitedUsers(List<PayInvitedBean> list) {
        // A null reply becomes an empty list, which clears the old rows and brings up the empty
        // view instead of leaving stale entries.
        adapter.replaceData(list == null ? new ArrayList<>() : list);
    }
}
