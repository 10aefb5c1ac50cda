/*
 * Runs the login screen. A button tap first checks that the account and password are not empty.
 * doLogin then sends the account, password and selected role to the social API, but only once the
 * agreement is accepted. A status code of 1 stores the session values in preferences and in
 * UserManager, posts LoginSuccess on the EventBus, hands off to Navigator and closes this screen.
 * Any other status shows the server's message. On creation the account fields are prefilled from
 * the last user stored locally.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.event.LoginSuccess;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.dao.UserDao;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.LoginView;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BasePresenter<LoginView> {


    private SocialApi apiService;
    private UserDao userDao;


    @Override
    public Class<LoginView> getViewClass() {
        return LoginView.class;
    }

    /**
     * Dispatches by view id; any id not listed here is ignored.
     */
    @Override
    protected void onClick(View v) {
        int id = v.getId();
        switch (id)
        {
            case R.id.bt_login:
                attemptLogin();
                break;
            case R.id.tv_forget_ps:
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_reg_num:
                openActivity(RegistAcountActivity.class);
                break;
        }
    }

    /**
     * Stops with a toast before any network call when either field is empty; doLogin then repeats
     * a null check on the same fields.
     */
    private void attemptLogin() {
        //判断字符串是否为空
        String account = view.getAccount();
        String pass = view.getPassword();
        if (StringUtils.isNotEmpty(account) && StringUtils.isNotEmpty(pass))
        {
        } else {
            view.showToast("账号密码不能为空");
            return;
        }

        doLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO must exist before fillLastUser runs, so both dependencies are created here ahead
        // of that call.
        apiService = ApiClient.getInstance().getSocialApi(this);
        userDao = new UserDao(this);
        fillLastUser();
    }


    @SuppressLint("CheckResult")
    private void doLogin() {
        String account = view.getAccount();
        String pass = view.getPassword();

        String role = view.getAccountType();
        // Missing values make the login return silently; an unchecked agreement also stops it
        // before the loading indicator appears.
        if (account == null || pass == null || role == null)
            return;

        if (!view.checkAgreement())
            return;

        // The loading indicator is hidden in doFinally, so it closes on success, on error and on
        // disposal alike.
        view.showLoading();
        apiService.userLogin(role, account, pass)
                .compose(rxTransformer())
                .doFinally(view::hideLoading)
                .subscribe(model -> {
                    if (model.getStatusCode() == 1)
                    {
                        // 保存token和tjd
                        ContextPreferences.save(this, "token", model.getData().getToken());
                        ContextPreferences.save(this, "tjd", model.getData().getTjd());
                        ContextPreferences.save(this, "nickName", model.getData().getNickName());
                        ContextPreferences.save(this, "password", pass);
                        UserManager.save(model.getData().getToken());
                        UserManager.save(model.getData().getTjd());
                        UserManager.savePassword(pass);
                        UserManager.saveRole(model.getData().getRole());
                        // The user object posted in LoginSuccess carries the password as typed,
                        // read again from the view.
                        model.getData().setPassword(view.getPassword());
                        EventBus.getDefault().post(new LoginSuccess(model.getData()));
                        Navigator.afterLogin(this);
                        // Finishing removes the login screen, so back navigation from the screen
                        // Navigator opened does not return here.
                        this.finish();
                    } else {
                        view.showMessage(model.getMsg());
                    }
                }, ErrorConsumer::handle);
    }

    private void fillLastUser() {
        User user = userDao.queryLastUser();
        if (user != null)
        {
          // The account field gets the numeric tjd as text, together with the stored password;
          // nothing is filled when no previous user exists.
          view.fillAccount(String.valueOf(user.getTjd()), user.getPassword());

        }
    }

    @Override
    public void initData() {

    }


}
