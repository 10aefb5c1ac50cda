/*
 * Shows a form for entering a new password twice and checks it locally. onViewCreated styles the
 * toolbar, defers its title and back handler, and registers the reset button with bindClick.
 * validatePassword reports the first problem it finds as a toast and returns the password, or null
 * when a check fails.
 */
package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.AccountValidator;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ResetPasswordView extends BaseFragment {
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.bt_reset)
    Button btReset;

    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.onViewCreated(inflater, lifecycle);

        toolbar.post(() -> initToolbar());
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setBackgroundRes(R.color.white);

        initBaseView();
        bindClick(btReset);
    }

    private void initToolbar() {
        toolbar.setTitle("设置密码");
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }


    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    /**
     * Checks the format through AccountValidator first and equality second, so a badly formed
     * first entry is reported even when both entries match. For example, two entries that pass the
     * format check but differ in one character show the mismatch toast and return null.
     */
    public String validatePassword() {
        String password = etPass.getText().toString();
        if (!AccountValidator.isPassword(etPass.getText().toString())) {
            showToast(getResString(R.string.notice_password_error));
            return null;
        }

        String passwordAgain = etPassAgain.getText().toString();

        if (!password.equals(passwordAgain)) {
            showToast(getResString(R.string.two_pass_not_same));
            return null;
        }


        return etPass.getText().toString();
    }
}
