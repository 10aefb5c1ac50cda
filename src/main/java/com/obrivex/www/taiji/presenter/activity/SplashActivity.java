/*
 * Shows a splash screen with a background image, then either asks for consent through an agreement
 * dialog or tries to log in automatically with stored credentials. The stored consent flag decides
 * which path runs: false shows the dialog, true calls autoLogin. The login request goes through
 * SocialApi, and its outcome reaches onLoginResponse or onLoginError. Both handlers schedule
 * SplashNavigateTask on the shared Handler after 2000 ms. A status 1 response first stores the
 * token, tjd and nickname in ContextPreferences and UserManager, posts LoginSuccess, and sets
 * loggedIn. The dialog text carries two clickable spans that open the user agreement and privacy
 * policy pages.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.common.AccountValidator;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.event.LoginSuccess;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.ui.dialog.CommonDialog;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * One Handler is shared by autoLogin and navigateAfterDelay for their 2000 ms delayed tasks.
     */
    private Handler handler = new Handler();
    /**
     * Read with a default of false, so a launch with nothing stored always shows the agreement
     * dialog.
     */
    String consentProtocolKey = "consent_protocol";
    /**
     * Set to true only in the status 1 branch of onLoginResponse.
     */
    boolean loggedIn;
    /**
     * Built once on the first showAgreementDialog call and reused on later calls.
     */
    CommonDialog agreementDialog;
    private SocialApi activityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Must be assigned before autoLogin, because autoLogin may call login, which uses it.
        activityPresenter = ApiClient.getInstance().getSocialApi(this);
        // 是否已同意协议
        boolean agreed = ContextPreferences.getBoolean(consentProtocolKey, false);
        //加载背景图片
        mIvImage.setBackgroundResource(R.mipmap.pic_background);
        if (!agreed) {
            showAgreementDialog();
        } else {
            autoLogin();
        }
    }

    public CommonDialog showAgreementDialog() {
        // Only the first call builds the title, message and buttons; later calls only reset the
        // listener and show the existing dialog.
        if (agreementDialog == null) {
            agreementDialog = new CommonDialog(this);
            agreementDialog.setTitle("温馨提示");
            SpannableStringBuilder spannable = new SpannableStringBuilder(" 请充分阅读并理解后，点击下面按钮以接受我们的服务" +
                    " 1.我们可能会申请存储权限，用于下载及缓存相关信息" +
                    " 2.当您使用一些功能时，我们会在获得您的同意后，收集您的一些敏感信息，例如您在使用附近功能时我们会收集您的地理位置信息。除非按照相关法律法规要求必须收集，拒绝提供这些信息仅会使您无法使用相关特定功能，但不影响您正常使用示例平台的其他功能" +
                    " 3.亲爱的用户：" +
                    " 请您在使用前仔细阅读并同意《用户协议》和《隐私政策》，如您同意，请点击“同意并使用”。" +
                    " ");

            // Each span runs from the first index of its marker to that index plus the marker
            // length, which is 6 characters for both markers. The message must contain both
            // markers, because indexOf returns -1 when a marker is missing and setSpan then
            // throws.
            spannable.setSpan(new PrivacyPolicySpan(), spannable.toString().indexOf("《隐私政策》"), spannable.toString().indexOf("《隐私政策》")
                    + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UserAgreementSpan(), spannable.toString().indexOf("《用户协议》"), spannable.toString().indexOf("《用户协议》")
                    + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementDialog.setMessage(spannable);
            agreementDialog.setLinkMovable(true);
            agreementDialog.setPositiveText("同意并使用");
            agreementDialog.setNegativeText("不同意");
            agreementDialog.setCancelable(false);
        }
        // Runs on every call, outside the null check, so each call attaches a new
        // SplashAgreementListener.
        agreementDialog.setListener(new SplashAgreementListener(this));

        // The isShowing check keeps repeated calls from showing the same dialog twice.
        if (!agreementDialog.isShowing()) {
            agreementDialog.show();
        }
        return agreementDialog;
    }

    final void showRefuseDialog() {
        final CommonDialog refuseDialog = new CommonDialog(this);
        refuseDialog.setTitle("温馨提示");
        refuseDialog.setMessage("您若不同意隐私政策，很抱歉我们无法为您提供服务");
        refuseDialog.setPositiveText("返回授权");
        refuseDialog.setNegativeText("退出应用");
        refuseDialog.setCancelable(false);
        // setListener returns the dialog, so show can be chained, and the listener receives the
        // dialog itself.
        refuseDialog.setListener(new SplashDialogListener(this,refuseDialog)).show();
    }

    /**
     * Login needs both a stored tjd and a stored password. If either is missing, AutoLoginTask
     * runs after 2000 ms. Otherwise the tjd read from ContextPreferences must also be non-zero before login
     * is attempted.
     */
    final void autoLogin() {
        // The 0L and "" defaults make the Long and String casts hold when nothing is stored.
        long sharedTjd=(Long) ContextPreferences.get(this, "tjd",0L);
        String sharedpwd=(String) ContextPreferences.get(this,"password","");

        // If either value is missing, no request is made and only the delayed LoginRedirectTask is
        // posted.
        if(sharedTjd==0||TextUtils.isEmpty(sharedpwd)){
            handler.postDelayed(new LoginRedirectTask(this), 2000);
        }else {
            // If this second read returns 0, neither login nor any delayed task runs from here.
            long tjd = ContextPreferences.getLong("tjd",0L);

            if(tjd!=0&&!TextUtils.isEmpty(sharedpwd)) {
                login(tjd,sharedpwd);
            }

        }

    }

    /**
     * Checks tjd first, then phone number, then email, and returns the first match; if none
     * matches it returns null.
     */
    public String getAccountType(String account) {
        String accountType = null;
        if (AccountValidator.isTjd(account)) {
            accountType = "tjd";
        } else if (AccountValidator.isPhoneNumber(account)) {
            accountType = "phoneNo";
        } else if (AccountValidator.isEmail(account)) {
            accountType = "email";
        }
        return accountType;
    }

    private void login(long tjd,String pwd) {
        // "" + tjd turns the long into its decimal text, so 12345 becomes "12345", used both to
        // detect the account type and as the account value.
        activityPresenter.userLogin(getAccountType("" + tjd), "" + tjd, pwd)
                .compose(this.composeTransformer())
                .subscribe(response -> onLoginResponse(response),
                        throwable -> onLoginError(throwable)
                );
    }

    private void onLoginResponse(BaseBean response) throws Exception {
        // Only status 1 stores the token, tjd and nickname and posts LoginSuccess. Any other code
        // goes straight to the delayed navigation, which then opens the login screen.
        switch (response.getStatusCode()) {
            case 1:
                // Every getData call in this branch returns the same response payload, cast to
                // User each time.
                User data = (User) response.getData();
                ContextPreferences.put(this, "token", ((User) response.getData()).getToken());
                ContextPreferences.put(this, "tjd", ((User) response.getData()).getTjd());
                ContextPreferences.put(this, "nickName", ((User) response.getData()).getNickName());
                UserManager.setToken(((User) response.getData()).getToken());
                UserManager.setTjd(((User) response.getData()).getTjd());
                EventBus.getDefault().post(new LoginSuccess(data));
                loggedIn=true;
                break;
        }
        // Runs after the switch for every status code, so a failed login still leaves the splash
        // screen after the delay.
        navigateAfterDelay();
    }


    /**
     * A failed request leads to the login screen, through the same delayed navigation.
     */
    private void onLoginError(Throwable throwable) throws Exception {
        navigateAfterDelay();

    }

    /**
     * The one exit path for both the response and the error handler.
     */
    private void navigateAfterDelay() {
        handler.postDelayed(new SplashNavigateTask(this), 2000);
    }

    /**
     * Draws the "《用户协议》" text in the indicator color with an underline, and opens the user
     * agreement page when tapped.
     */
    private class UserAgreementSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.colorIndicator));    //设置文字颜色
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View view) {
            Navigator.openUserAgreement(SplashActivity.this);
        }

    }

    /**
     * Same look as UserAgreementSpan, but tapping it opens the privacy policy page.
     */
    private class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.colorIndicator));    //设置文字颜色
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View view) {
            com.obrivex.www.taiji.common.Navigator.openPrivacyPolicy(SplashActivity.this);
        }

    }

    @Override
    public boolean usesEventBus() {
        // Posting LoginSuccess does not require this activity to be registered with EventBus.
        return false;
    }
}
