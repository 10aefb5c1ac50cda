/*
 * Collects a new pay password twice and passes it to the presenter only after two local checks
 * pass. The submit tap reaches onClick through the view binding, and the presenter replies through
 * onPayPasswordSet, which returns RESULT_OK to the caller and closes the screen. Leaving by the
 * toolbar's back arrow finishes without setting a result.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.mvp.PayPasswordContract;
import com.obrivex.www.taiji.presenter.PayPasswordPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Sets the six-digit wallet pay password (wallet/password/set), typed twice. The wallet opens it
 * when the server answers 301019 (no pay password).
 */
public class PayPasswordActivity extends BaseActivity<PayPasswordPresenter>
        implements PayPasswordContract.PayPasswordView {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    @BindView(R.id.et_pay_password_again)
    EditText etPayPasswordAgain;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        toolbar.setTitle("设置支付密码");
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Bound to the submit button.
     */
    void onClick() {
        // Both entries are trimmed, so surrounding spaces neither count toward the six characters
        // nor spoil the match.
        String password = etPayPassword.getText().toString().trim();
        String again = etPayPasswordAgain.getText().toString().trim();
        // Only the length is checked here, not whether the characters are digits: "12345" is
        // refused, while "123456" goes on to the comparison.
        if (password.length() != 6) {
            ToastUtils.show("请输入6位支付密码");
            return;
        }
        if (!password.equals(again)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        presenter.submitPayPassword(password);
    }

    @Override
    public void onPayPasswordSet(String password) {
        setResult(RESULT_OK);
        finish();
    }
}
