/*
 * Withdraws money from a balance passed in by the caller: a text watcher keeps the amount field to
 * a valid number with at most two decimals, and the submit button checks the amount and a
 * six-character pay password before calling the presenter. On a status code of 1 it posts the
 * reduced balance as an event and closes.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.WithDrawEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.WithDrawContract.WithDrawView;
import com.obrivex.www.taiji.presenter.WithdrawPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class WithDrawActivity extends BaseActivity<WithdrawPresenter> implements TextWatcher,
        WithDrawView {
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;

    /**
     * From the "msg1" extra; it is 0 when the extra is absent, so any amount of 10 or more fails
     * the balance check.
     */
    private double balance;
    /**
     * Set on each submit and later used to compute the balance left after a successful withdrawal.
     */
    private double amount;
    //允许保留的小数位数
    private int decimalLimit = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        balance = getIntent().getDoubleExtra("msg1", 0);
        toolbar.setTitle("提现");
        // Registering the watcher here means every edit of the amount, including its own setText
        // calls, passes through onTextChanged.
        etMoney.addTextChangedListener(this);
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
        String money = etMoney.getText().toString().trim();
        String password = etPayPassword.getText().toString().trim();
        // An empty field counts as 0 and so fails the minimum check; for example "9.99" is
        // rejected and "10" passes.
        amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
        if(amount < 10) {
            ToastUtils.show("最少提现十元");
            return;
        }
        if(amount > balance) {
            ToastUtils.show("可提现金额不足");
            return;
        }
        // Only the length is checked here, after trimming; the password itself goes to the
        // presenter unchanged.
        if(password.length() != 6) {
            ToastUtils.show("支付密码不正确");
            return;
        }
        // The trimmed text is sent, not the parsed amount, so "10.50" goes as typed.
        presenter.withdraw(money, password);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts extra decimals: for "12.345" the dot is at 2, and 6 - 1 - 2 = 3 exceeds 2, so the
        // text becomes its first 2 + 2 + 1 = 5 characters, "12.34", with the cursor at the end.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > decimalLimit) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + decimalLimit + 1);
                // setText runs this watcher again on the trimmed text, which now passes the checks
                // unchanged.
                etMoney.setText(s);
                etMoney.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            etMoney.setText(s);
            etMoney.setSelection(2);
        }

        // A leading zero may only be followed by a dot: "05" is cut back to "0", so amounts like
        // "007" cannot be typed.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                etMoney.setText(s.subSequence(0, 1));
                etMoney.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onWithdrawResult(BaseBean<Object> result) {
        showToast(result.getMsg());
        // Only status code 1 counts as success; the message is shown in every case.
        if(result.getStatusCode() == 1) {
            // The new balance is worked out locally, for example 100 - 25.5 gives 74.5, and posted
            // for other screens to show.
            org.greenrobot.eventbus.EventBus.getDefault().post(new WithDrawEvent(balance - amount));
            finish();
        }
    }
}
