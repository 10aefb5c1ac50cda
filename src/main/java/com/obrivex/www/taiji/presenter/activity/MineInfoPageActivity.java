/*
 * Presents the user's own profile page and handles its actions. User info is fetched from the
 * social API on every resume and whenever a MineInfoBean event arrives, while a WithDrawEvent
 * updates the displayed income directly. The withdraw button asks the server whether the wallet is
 * ready. It then opens either the withdrawal form or the setup screen matching the server's error
 * code. Logout clears the remembered user and password, opens login and closes every other
 * activity.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.event.MineInfoBean;
import com.obrivex.www.taiji.data.event.WithDrawEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.dao.UserDao;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.ui.activity.AliWithdrawActivity;
import com.obrivex.www.taiji.ui.activity.PayPasswordActivity;
import com.obrivex.www.taiji.ui.activity.WithDrawActivity;
import com.obrivex.www.taiji.view.MineInfoPageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineInfoPageActivity extends BasePresenter<MineInfoPageView> {

    /**
     * Created in onCreate; logout relies on it to clear the remembered user.
     */
    UserDao userDao;
    private SocialApi apiService;

    @Override
    public Class<MineInfoPageView> getViewClass() {
        return MineInfoPageView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDao = new UserDao(this);
        apiService = ApiClient.getInstance().getSocialApi(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made on screens opened from here, such as the
        // detail editor or the withdrawal form.
        loadUserInfo();
    }

    @Override
    public void initData() {

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MineInfoBean event) {
        loadUserInfo();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithDraw(WithDrawEvent event) {
        // Checks for a null view before setting the income from the event's amount.
        if (view == null)
            return;
        view.setIncome(event.getMoney());
    }

    @Override
    protected void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_with_draw:
                requestWithdraw();
                break;
            case R.id.bt_logout:
                // Clearing the last user and saved password leaves the next login screen nothing
                // to prefill. Login opens before the other activities close, so one screen
                // remains.
                userDao.clearLastUser();
                ContextPreferences.put("password", "");
                openActivity(LoginActivity.class);
                BaseApp.getInstance().logoutAllExcept(LoginActivity.class);
                break;
            case R.id.tv_title_right:
                openActivity(MyDetailInfoActivity.class);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void requestWithdraw() {
        // Loading shows before the request and is hidden in doFinally, so it closes whatever the
        // outcome.
        view.showLoading();
        apiService.judgeWallet()
                .doFinally(this::onWalletCheckFinished)
                .compose(rxTransformer())
                .subscribe(this::handleWithdrawResult, ErrorHandler::handle);
    }

    private void onWalletCheckFinished() throws Exception {
        view.hideLoading();
    }

    private void handleWithdrawResult(BaseBean baseBean) throws Exception {
        if (baseBean.getStatusCode() == 1) {
            // the wallet is ready: the withdrawal form, given the balance shown here
            startActivity(new Intent(this, WithDrawActivity.class).putExtra("msg1", view.getIncome()));
            return;
        }
        // On failure the server message is always toasted first; the listed codes then open their
        // setup screen, and any other code is only logged.
        ToastUtils.show(baseBean.getMsg());
        switch (baseBean.getCode()) {
            case "301019"://未设置支付密码
                startActivity(new Intent(this, PayPasswordActivity.class));
                break;
            case "901041"://未实名认证
                Navigator.open(this, BaseApp.getInstance().getCurrentUser());
                break;
            case "301016"://未绑定支付宝
                startActivity(new Intent(this, AliWithdrawActivity.class));
                break;
            default:
                LogUtils.log("user", baseBean.getMsg());
        }
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        apiService.fetchUserInfo()
                .compose(rxTransformer())
                .subscribe(this::onUserInfoLoaded, ErrorHandler::handle);
    }

    /**
     * Only non-null data is cast to User and shown; a missing payload leaves the page unchanged.
     */
    private void onUserInfoLoaded(BaseBean model) throws Exception {
        if (model.getData() != null)
            view.showUser((User) model.getData());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }
}
