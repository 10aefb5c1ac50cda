/*
 * Login screen: it reads the account and password fields and rejects empty ones, works out what
 * kind of account was typed, and saves the agreement checkbox in preferences so the box starts
 * checked next time. create() hides the toolbar and sends taps on the login, forgot-password and
 * register views through bindClick. The two document links open directly through Navigator. The
 * getters read bound views, so they work only after create(). Each getter shows a toast and
 * returns null on bad input, so callers must check for null.
 */
package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.AccountValidator;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class LoginView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forget_ps)
    TextView tvForgetPs;
    @BindView(R.id.tv_reg_num)
    TextView tvRegNum;
    @BindView(R.id.check_login)
    CheckBox checkLogin;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.lay_login)
    LinearLayout layLogin;
    /**
     * Preference key shared by create(), which reads it, and checkAgreement(), which writes it.
     */
    String consentKey = "USER_CONSENT";

    private void onProtocolClick(View view) {
        Navigator.openUserAgreement(getHostActivity());
    }

    private void onPrivateClick(View view) {
        Navigator.openPrivacyPolicy(getHostActivity());
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    /**
     * Checks only that the field is not empty; the account format is checked separately by
     * getAccountType().
     */
    public String getAccount() {
        if (StringUtils.isNotEmpty(edNumber.getText().toString())) {
            return edNumber.getText().toString();
        } else {
            showToast("账号格式错误");
            return null;
        }
    }

    /**
     * Only a checked box is saved; an unchecked box shows a toast and leaves any earlier stored
     * true in place.
     */
    public boolean checkAgreement() {
        if (checkLogin.isChecked()) {
            ContextPreferences.putBoolean(consentKey, true);
            return true;
        } else {
            showToast("请阅读并同意用户协议");
            return false;
        }

    }

    /**
     * Overwrites both fields, replacing anything the user has typed.
     */
    public void fillAccount(String account, String pass) {
        edNumber.setText(account);
        etPass.setText(pass);
    }


    @Override
    public void create(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.create(inflater, provider);
        toolbar.resetAppearance();
        // The toolbar is reset before it is hidden, so its appearance is already set if the
        // toolbar is shown again later.
        toolbar.setVisibility(View.GONE);
        initBar();
        bindClick(btLogin);
        bindClick(tvForgetPs);
        bindClick(tvRegNum);
        // These links open their documents straight away instead of going through bindClick like
        // the other clickable views.
        tvProtocol.setOnClickListener(view -> onProtocolClick(view));
        tvPrivate.setOnClickListener(view -> onPrivateClick(view));
        // Defaults to false when no value is stored, so the box starts unchecked until agreement
        // has been saved once.
        boolean consent = ContextPreferences.getBoolean(consentKey, false);
        checkLogin.setChecked(consent);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_login;
    }

    public String getPassword() {
        if (StringUtils.isNotEmpty(etPass.getText().toString())) {
            return etPass.getText().toString();
        } else {
            showToast("请输入密码");
            return null;
        }
    }

    /**
     * Checks run in order tjd, phone, email, and the first match wins, so text accepted by both
     * the tjd and phone checks is reported as "tjd". If nothing matches, it shows a toast and
     * falls through to return null.
     */
    public String getAccountType() {
        if (AccountValidator.isTjd(edNumber.getText().toString())) {
            return "tjd";
        } else if (AccountValidator.isPhone(edNumber.getText().toString())) {
            return "phoneNo";
        } else if (AccountValidator.isEmail(edNumber.getText().toString())) {
            return "email";
        } else {
            showToast("账号格式错误");
        }
        return null;
    }
}
