/*
 * Shows the presenter's addresses and reloads them each time the screen resumes, so changes made
 * in AddAddressActivity appear on return. A tap on an item returns that address only in pick mode,
 * while a tap on an item's child view opens the editor with that address. Pull-to-refresh also
 * reloads; paging is turned off.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.AddressAdapter;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.mvp.AddressContract;
import com.obrivex.www.taiji.presenter.AddressListPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses (mall/selAddrs); 新增 and 编辑 open AddAddressActivity. With the
 * boolean extra "msg1" set it is a picker: a tapped address goes back as the Serializable extra
 * "msg1" with RESULT_OK.
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressContract.AddressView {

    private SmartRefreshLayout smartRefreshLayout;
    private AddressAdapter adapter;
    private final List<AddressBean> addresses = new ArrayList<>();
    /**
     * Read from the boolean extra "msg1"; false when the extra is absent.
     */
    private boolean pick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        pick = getIntent().getBooleanExtra("msg1", false);
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.tv_custom_title)).setText("收货地址");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        TextView add = findViewById(R.id.tv_title_right);
        add.setText("新增");
        // Started without a result; the reload in onResume picks up the new address.
        add.setOnClickListener(v -> startActivity(new Intent(this, AddAddressActivity.class)));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new AddressAdapter(addresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Outside pick mode a tap on the item itself does nothing.
            if (pick) {
                Intent data = new Intent();
                // The address travels back as a Serializable under the same key the screen was
                // opened with.
                data.putExtra("msg1", addresses.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Which child views report here is decided by the adapter; any of them opens the editor
        // for this position.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Intent edit = new Intent(this, AddAddressActivity.class);
            edit.putExtra("msg1", addresses.get(position));
            startActivity(edit);
        });
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Addresses come in one response, so only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(layout -> presenter.loadAddresses());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on every return from the editor.
        presenter.loadAddresses();
    }

    @Override
    public void showAddresses(List<AddressBean> list) {
        // Every answer ends the pull spinner as a success.
        smartRefreshLayout.finishRefresh(true);
        // A null list clears the shown addresses.
        adapter.replaceData(list == null ? new ArrayList<>() : list);
    }
}
