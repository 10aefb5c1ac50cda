/*
 * Checkout for a single ware. It shows the ware's name and total, loads a default delivery
 * address, lets the user pick another one, and starts payment through a PayCallback once an
 * address is set. The address field is the shared state: showAddress and the picker's result write
 * it, and the submit button and the pay-channel handler read it. The flow ends in onPaid, reached
 * either as a contract callback or from a WeChat pay event with code 0. onDestroy releases the
 * PayCallback.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.BuyWareContract;
import com.obrivex.www.taiji.presenter.BuyWarePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.PayCallback;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirm an order of one ware: the delivery address (the default one, mall/selDefAddr, or one
 * picked in AddressListActivity) and the pay channel (PayCallback: mall/buyWareAlipay or
 * mall/buyWareWeChat). Closes with RESULT_OK only once the payment went through. Extras: "msg1"
 * the ware id, "msg2" its name, "price" price plus freight in hundredths of a yuan.
 */
public class ConfirmOrderActivity extends BaseActivity<BuyWarePresenter> implements BuyWareContract.View {

    /**
     * Request code for AddressListActivity; onActivityResult matches on it.
     */
    static final int PICK_ADDRESS = 1;

    /**
     * Package-private so ConfirmOrderActivity_ViewBinding can assign these views.
     */
    SmartToolbar toolbar;
    TextView tvCustomTitle;
    TextView tvAddress;
    TextView tvName;
    TextView tvPrice;

    private String wareId;
    private AddressBean address;
    private PayCallback payCallback;

    /** Opens the confirmation for ware. */
    public static void start(Context context, MallListBean ware) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("msg1", ware.getWareId());
        intent.putExtra("msg2", ware.getName());
        // The sum is in hundredths of a yuan, so a price of 12800 plus freight of 1000 is stored
        // as 13800.
        intent.putExtra("price", ware.getPrice() + ware.getExpressPrice());
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        tvCustomTitle.setText("确认订单");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        wareId = getIntent().getStringExtra("msg1");
        tvName.setText(getIntent().getStringExtra("msg2"));
        int price = getIntent().getIntExtra("price", 0);
        // 13800 / 100 gives 138.0, which R.string.price_ then formats; a missing extra gives 0.
        tvPrice.setText("合计：" + String.format(getString(R.string.price_), (double) price / 100));
        presenter.loadDefaultAddress();
    }

    /** The address row and 提交订单. */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent pick = new Intent(this, AddressListActivity.class);
                // Passes msg1 = true to AddressListActivity, and the picked address comes back
                // under PICK_ADDRESS.
                pick.putExtra("msg1", true);
                startActivityForResult(pick, PICK_ADDRESS);
                break;
            case R.id.tv_submit:
                // Payment is not offered without an address, which also keeps onPayChannelClick
                // from reading a null address.
                if (address == null) {
                    showToast("请选择收货地址");
                    return;
                }
                // Each submit creates a new PayCallback and sends its channel clicks to
                // onPayChannelClick.
                payCallback = PayCallback.create(this);
                payCallback.setOnPayClickListener(this::onPayChannelClick);
                break;
        }
    }

    /**
     * Both channels send the ware id and the chosen address id; a click on any other view does
     * nothing.
     */
    private void onPayChannelClick(View view) {
        if (view.getId() == R.id.ll_alipay) {
            presenter.buyByAlipay(payCallback, wareId, address.getAddrId());
        } else if (view.getId() == R.id.ll_wechat) {
            presenter.buyByWechat(payCallback, wareId, address.getAddrId());
        }
    }

    @Override
    public void showAddress(AddressBean bean) {
        // A null bean clears the address and shows the prompt again, so submit refuses until an
        // address is picked.
        address = bean;
        tvAddress.setText(bean == null ? "请选择收货地址"
                : bean.getName() + "  " + bean.getPhone() + "\n" + bean.getAddr());
    }

    @Override
    public void onPaid() {
        setResult(RESULT_OK);
        finish();
    }

    /** WeChat's answer: 0 is paid, anything else leaves the order unpaid. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        if (event.getCode() == 0) {
            showToast("支付成功");
            onPaid();
        } else {
            showToast("支付未完成");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries data updates the address; a cancelled picker keeps
        // the current one.
        if (requestCode == PICK_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            showAddress((AddressBean) data.getSerializableExtra("msg1"));
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy() and then nulled so it is not released twice.
        if (payCallback != null) {
            payCallback.release();
            payCallback = null;
        }
        super.onDestroy();
    }
}
