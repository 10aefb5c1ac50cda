/*
 * Screen view for resetting a password. It binds an account field, a code field and two buttons,
 * sets up a toolbar that navigates back, and hands validated input to its caller. getValidAccount
 * and getValidCode return the field text only when AccountValidator accepts it. Otherwise they
 * show a hint and return null, so callers must treat null as a signal to stop. getAccountType
 * builds on getValidAccount to report whether the account is an email or a phone number, and
 * updateCodeButton renders a countdown on the code button.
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
import com.trello.rxlifecycle2.LifecycleProvider;

public class ForgetPasswordView extends BaseFragment{

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.bt_next)
    Button btNext;

    @Override
    public View getToolbar() {
       return toolbar;
    }

    @Override
    public void setupViews(LayoutInflater inflater, LifecycleProvider lifecycle) {
        super.setupViews(inflater, lifecycle);
        // Neither button gets a listener in this class; both are handed to bindClick.
        bindClick(btCode);
        bindClick(btNext);
        toolbar.setNavigationOnClickListener(v -> ForgetPasswordView.this.onBackClick(v));
        // The title is set in a posted runnable, so it is applied after the toolbar's current
        // UI-thread work rather than during setup.
        toolbar.post(()->ForgetPasswordView.this.setToolbarTitle());
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setBackgroundRes(R.color.white);
        initBaseView();
    }

    private void onBackClick(View v) {
        // Back finishes the whole host activity, not just this fragment.
        getHostActivity().finish();
    }

    private void setToolbarTitle() {
        toolbar.setTitle("忘记密码");
    }

    public String getValidCode() {
        if (AccountValidator.isValidCode(etCode.getText().toString())) {
            return etCode.getText().toString();
        } else {
            showHint(getString(R.string.please_input_correct_code));
            return null;
        }
    }

    public String getValidAccount(){
        if (AccountValidator.isEmail(etNumber.getText().toString())
                || AccountValidator.isPhoneNumber(etNumber.getText().toString())) {

            return etNumber.getText().toString();
        }else {
            showHint(getString(R.string.please_input_correct_account));
            return null;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    public String getAccountType() {
        // Validating first means an invalid account shows the account hint and returns null before
        // the type checks run.
        String account=getValidAccount();
        if (account==null){
            return null;
        }
        // Email is tested first, so any input the validator accepts as both an email and a phone
        // number is reported as "email".
        if (AccountValidator.isEmail(etNumber.getText().toString())){
            return "email";
        }else if (AccountValidator.isPhoneNumber(etNumber.getText().toString())){
            return "phoneNo";
        }else {
            showHint("账号格式错误");
            return null;
        }

    }

    /**
     * The value is shown with an "s" suffix while the button stays unclickable. For example, 42
     * shows "42s", and only 0 makes the button clickable again and restores its label.
     */
    public void updateCodeButton(long time) {
        btCode.setClickable(false);
        String timeStr=String.valueOf(time);
        if (timeStr.equals("0")){

            btCode.setClickable(true);
            btCode.setText("获取验证码");
        }else {
           btCode.setText(timeStr+"s");
        }
    }
}
