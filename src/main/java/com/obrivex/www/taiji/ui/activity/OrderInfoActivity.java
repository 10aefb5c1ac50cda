/*
 * Displays one purchase record and the actions its state allows. Every onResume asks the presenter
 * for the record by recordId, and showDetail stores the result in order, fills the views and picks
 * the visible buttons. Button clicks reach onClick, which either opens another screen or asks the
 * presenter for a change. An address picked in AddressListActivity comes back through
 * onActivityResult. Clicks are ignored until a record has arrived, because onClick needs order.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallOrderAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.mvp.MallOrderContract;
import com.obrivex.www.taiji.presenter.MallOrderPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * One purchase record (mall/selOrderDetail). The buyer may change its address before it ships
 * (mall/updRecordAddr), confirm receipt (state 2 to 3, mall/updWareState) and review it
 * (MallCommentActivity); the seller ships it (RecordActivity). Extras: "msg1" the record id,
 * "msg2" true for the seller (Navigator.startOrderDetail / openOrderDetail).
 */
public class OrderInfoActivity extends BaseActivity<MallOrderPresenter> implements MallOrderContract.MallOrderView {

    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    static final int PICK_ADDRESS = 1;

    SmartToolbar toolbar;
    TextView tvCustomTitle;
    ImageView ivIcon;
    TextView tvName;
    TextView tvPrice;
    TextView tvState;
    TextView tvAddress;
    TextView tvLogistics;
    View btChangeAddress;
    View btConfirm;
    View btComment;
    View btShip;

    /**
     * Read from the intent in initViews and used by every load and address update.
     */
    private String recordId;
    private boolean seller;
    /**
     * Null until the first showDetail call, and reset to null if a load delivers null.
     */
    private MallOrderBean order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        tvCustomTitle.setText("订单详情");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        recordId = getIntent().getStringExtra("msg1");
        seller = getIntent().getBooleanExtra("msg2", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadOrderDetail(recordId);
    }

    @Override
    public void showDetail(MallOrderBean bean) {
        // Stored before the null check, so a null result also blocks onClick.
        order = bean;
        if (bean == null) {
            return;
        }
        Glide.with(this).load(bean.getImage()).into(ivIcon);
        tvName.setText(bean.getName());
        // The price is divided by 100 as a double, so 1999 becomes 19.99 before formatting.
        tvPrice.setText(String.format(getString(R.string.price_), (double) bean.getPrice() / 100));
        tvState.setText(MallOrderAdapter.stateText(bean.getState()));
        AddressBean address = bean.getAddress();
        tvAddress.setText(address == null ? "" : address.getName() + "  " + address.getPhone() + "\n" + address.getAddr());
        // State 2 and above count as shipped, and null company or waybill values show as empty
        // text.
        boolean shipped = bean.getState() >= 2;
        tvLogistics.setText(shipped ? "物流：" + nonNull(bean.getCompany()) + "  " + nonNull(bean.getWaybill()) : "");
        // Buyers see change-address only below state 2, confirm only at 2 and review only at 3,
        // while sellers see ship only at 1. A buyer viewing a state 2 record therefore sees only
        // the confirm button.
        btChangeAddress.setVisibility(!seller && bean.getState() < 2 ? View.VISIBLE : View.GONE);
        btConfirm.setVisibility(!seller && bean.getState() == 2 ? View.VISIBLE : View.GONE);
        btComment.setVisibility(!seller && bean.getState() == 3 ? View.VISIBLE : View.GONE);
        btShip.setVisibility(seller && bean.getState() == 1 ? View.VISIBLE : View.GONE);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /** The accepted change is shown by loading the record again. */
    @Override
    public void updateOrderState(MallOrderBean bean) {
        presenter.loadOrderDetail(recordId);
    }

    void onClick(View view) {
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_change_address:
                Intent pick = new Intent(this, AddressListActivity.class);
                pick.putExtra("msg1", true);
                startActivityForResult(pick, PICK_ADDRESS);
                break;
            case R.id.bt_confirm:
                // On success updateOrderState reloads the record rather than using the returned
                // bean.
                presenter.updateWareState(order, 3);
                break;
            case R.id.bt_comment:
                Navigator.startOrderActivity(this, order);
                break;
            case R.id.bt_ship:
                Intent ship = new Intent(this, RecordActivity.class);
                ship.putExtra("msg1", order);
                startActivity(ship);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent leaves the address unchanged.
        if (requestCode == PICK_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            AddressBean address = (AddressBean) data.getSerializableExtra("msg1");
            if (address != null) {
                presenter.updateRecordAddress(recordId, address.getAddrId());
            }
        }
    }
}
