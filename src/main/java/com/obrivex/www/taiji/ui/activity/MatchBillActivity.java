/*
 * Shows the fees a user chose for a match, totals them and starts payment. initViews reads a
 * MatchBillBean from the intent extra "msg1", and loadBill turns its charge items into display
 * rows and fills the fields that are later passed to the presenter. A throttled submit tap builds
 * a PayDialog, and its WeChat or Alipay choice calls the matching presenter method. The screen
 * closes with RESULT_OK through onActionDone, either directly or when a WXPayEvent with code 0
 * arrives on the main thread.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.SimpleActionContract;
import com.obrivex.www.taiji.presenter.MatchPayPresenter;
import com.obrivex.www.taiji.adapter.MatchBillAdapter;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.ApplyInfoBean;
import com.obrivex.www.taiji.data.model.MatchBillBean;
import com.obrivex.www.taiji.data.model.MatchChargeBean;
import com.obrivex.www.taiji.data.model.MatchPayBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.PayDialog;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchBillActivity extends BaseActivity<MatchPayPresenter> implements SimpleActionContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    private MatchBillBean billBean;
    /**
     * Backing list handed to the adapter; loadBill swaps in new rows with replaceData rather than
     * appending.
     */
    List<MatchPayBean> payItems = new ArrayList<>();
    private MatchBillAdapter adapter;
    private PayDialog payDialog;
    /**
     * matchId, chargeItems, applyInfo and images are set only by loadBill and passed unchanged to
     * both pay calls, so they stay null until a bill is loaded.
     */
    private String matchId;

    private List<MatchChargeBean> chargeItems;
    private ApplyInfoBean applyInfo;
    private String[] images;

    @Override
    public void onActionDone() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initToolbarTitle("支付界面");
        billBean = getIntent().getParcelableExtra("msg1");
        if (billBean == null) finish();
        adapter = new MatchBillAdapter(payItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this,10));
        adapter.bindToRecyclerView(recyclerView);
        loadBill(billBean);
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a quick
        // double tap builds one dialog, not two.
        RxView.clicks(tvSubmit).throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(unit -> setupPayDialog(unit));
    }

    /**
     * 初始化支付对话框
     */
    private void setupPayDialog(Object unit) throws Exception {
        payDialog = PayDialog.create(this);
        payDialog.setOnPayTypeClickListener(view -> {
            onPayTypeClick(view);
        });
    }

    /**
     * 点击的类型
     */
    private void onPayTypeClick(View view) {
        // Taps on views other than the WeChat and Alipay rows fall through the switch and do
        // nothing.
        switch (view.getId()){
            case R.id.ll_wechat:
                payWithWechat(payDialog);
                break;
            case R.id.ll_alipay:
                payWithAlipay(payDialog);
                break;
        }
    }

    /**
     * 微信支付
     */
    private void payWithWechat(PayDialog payDialog) {
        // Both pay methods hand the presenter the same bill data plus the dialog; only the payment
        // channel differs.
        presenter.payByWechat(matchId,applyInfo,chargeItems,payDialog,images);

    }

    private void payWithAlipay(PayDialog payDialog) {
        presenter.payByAlipay(matchId,applyInfo,chargeItems,payDialog,images);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event){
        // Any code other than 0 leaves the screen open.
        if (event.getCode() == 0) onActionDone();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    private void loadBill(MatchBillBean billBean) {
        chargeItems = billBean.getItem();
        matchId = billBean.getMatchId();
        applyInfo = billBean.getApplyInfoBean();
        images = billBean.getImages();
        List<MatchPayBean> payBeans = new ArrayList<>();
        // A selected charge adds one row. A charge with must == -1 also adds one row per selected
        // option, even when the charge itself is unselected. Each option row uses the charge's
        // price, so a selected optional charge with two selected options yields three rows.
        for (MatchChargeBean chargeBean : chargeItems){
            if (chargeBean.isSelect()){
                payBeans.add(new MatchPayBean(chargeBean.getItem(),chargeBean.getPrice()));
            }
            if (chargeBean.getMust() == -1){
                //可选金额
                List<MatchChargeBean.OptionBean> list = chargeBean.getOptionBeans();
                if (list != null && list.size() > 0){
                    for(MatchChargeBean.OptionBean optionBean : list){
                        if (optionBean.isSelect()){
                            payBeans.add(new MatchPayBean(chargeBean.getItem(),optionBean.getOption(),chargeBean.getPrice()));
                        }
                    }
                }
            }
        }
        adapter.replaceData(payBeans);
        // Summing through BigDecimal.valueOf keeps fractional prices exact, so rows of 0.1 and 0.2
        // total 0.3 rather than 0.30000000000000004. The sum starts at zero, so a bill with no
        // rows shows 0.
        BigDecimal decimal = BigDecimal.ZERO;
        for (MatchPayBean payItem : payBeans){
            if (decimal == null){
                decimal = BigDecimal.valueOf(payItem.getPrice());
                continue;
            }
            decimal = decimal.add(BigDecimal.valueOf(payItem.getPrice()));
        }
        tvTotalPrice.setText(String.format(getResources().getString(R.string.total_price_),decimal.doubleValue()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_bill;
    }

    @Override
    protected void onDestroy() {
        // The dialog is released before super.onDestroy and the field is cleared. The null check
        // covers screens where submit was never tapped.
        if (payDialog != null){
            payDialog.release();
            payDialog = null;
        }
        super.onDestroy();
    }
}
