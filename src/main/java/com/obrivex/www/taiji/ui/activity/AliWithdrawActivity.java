/*
 * Checks the three entries of the form, asks the presenter to bind them, and closes with RESULT_OK
 * once the presenter answers through showAliNumber.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.mvp.AliNumberContract;
import com.obrivex.www.taiji.presenter.AliWithdrawPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the Alipay account that withdrawals go to (wallet/info/add: real name, ID card number,
 * Alipay account). The wallet opens it when the server answers 301016 (no Alipay bound).
 */
public class AliWithdrawActivity extends BaseActivity<AliWithdrawPresenter>
        implements AliNumberContract.AliNumberView {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_no)
    EditText etIdNo;
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_withdraw;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The title goes on the toolbar itself rather than into a separate title view.
        toolbar.setTitle("绑定支付宝");
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Bound to the submit button.
     */
    void onClick() {
        // Inputs are trimmed, so entries of only spaces count as empty.
        String name = etName.getText().toString().trim();
        String idNo = etIdNo.getText().toString().trim();
        String alipay = etAlipay.getText().toString().trim();
        // Checks run in field order and stop at the first empty entry with a single toast; for
        // example a filled name with an empty ID number shows only the ID prompt.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.show("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(alipay)) {
            ToastUtils.show("请输入支付宝账号");
            return;
        }
        // Reached only when all three entries are non-empty.
        presenter.setAliNumber(name, idNo, alipay);
    }

    @Override
    public void showAliNumber(String name, String idNo, String alipay) {
        // The answer's arguments are not read; any call counts as success.
        setResult(RESULT_OK);
        finish();
    }
}
