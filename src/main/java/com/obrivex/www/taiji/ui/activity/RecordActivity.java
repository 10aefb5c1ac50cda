/*
 * Collects a shipping company and a waybill number for a mall order and sends them, with the
 * order, to the presenter. The order arrives as the Parcelable extra "msg1" and is captured by the
 * submit lambda; the toolbar's right-hand text acts as the submit button. The screen closes when
 * showMallOrder is called back.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.MallOrderDetailContract;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.presenter.ConfirmReceiptPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class RecordActivity extends BaseActivity<ConfirmReceiptPresenter> implements MallOrderDetailContract.View2 {

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_waybill)
    EditText etWaybill;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Read once; if the extra is absent, order is null and is passed to the presenter as null.
        MallOrderBean order = (MallOrderBean)getIntent().getParcelableExtra("msg1");

        toolbar.setTitle("发货");
        toolbar.setNavigationOnClickListener(this::onBackNavigationClick);
        tvTitleRight.setText("提交");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorPrice));
        tvTitleRight.setOnClickListener(v -> onSubmitClick(order,v));
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    private void onSubmitClick(MallOrderBean order, View v) {
        // Both values are trimmed of surrounding spaces; the activity sends them even when empty.
        String company = etCompany.getText().toString().trim();
        String waybill = etWaybill.getText().toString().trim();
        presenter.confirmReceipt(company,waybill,order);
    }

    @Override
    public void showMallOrder(MallOrderBean data) {
        // The returned order is not read; the callback only closes the screen.
        finish();
    }
}
