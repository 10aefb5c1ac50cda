/*
 * Drives a registration form that switches between phone and e-mail sign-up, using one input field
 * and one code button for both. onViewCreated sets up the toolbar, registers the buttons and mode
 * tabs with bindClick, throttles taps on the country row, and ends by entering phone mode. The two
 * show*Mode methods restyle the tabs and set the code button's clickability from the countdown
 * state kept in BaseApp. updateCountdown writes a remaining-seconds value onto the button.
 */
package com.obrivex.www.taiji.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.concurrent.TimeUnit;

public class RegistAcountView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.lay_country)
    View lay_country;
    @BindView(R.id.lay_line)
    View lay_line;

    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.onViewCreated(inflater, lifecycle);

        // Posting defers the title and back handler until the toolbar is attached, after the icon
        // and background below have been applied.
        toolbar.post(() -> initToolbar());
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setBackgroundRes(R.color.white);
        initBaseView();
        bindClick(btCode);
        bindClick(btNext);
        bindClick(tvMail);
        bindClick(tvPhone);
        // throttleFirst passes the first tap and drops the rest for 500 ms. For example, taps at
        // 0, 200 and 600 ms give two toasts. bindToLifecycle ends the subscription with the
        // fragment.
        com.jakewharton.rxbinding2.view.RxView.clicks(lay_country).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<Object>) this::onCountryClick);

        showPhoneMode();
    }

    private void initToolbar() {
        toolbar.setTitle("注册");
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }


    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    private void onCountryClick(Object value) throws Exception {
        showToast(getResString(R.string.regist_country_tint));
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_acount;
    }

    /**
     * etNumber serves both modes, so in mail mode this returns the typed e-mail address.
     */
    public String getPhone() {
        return etNumber.getText().toString();
    }

    public String getCode() {
        return etCode.getText().toString();
    }

    public void showPhoneMode() {
        // setBackground exists only from API 16, so on older devices the tab styling is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tvPhone.setBackground(getHostActivity().getResources().getDrawable(R.drawable.bg_text_left_round));
            tvMail.setBackground(getHostActivity().getResources().getDrawable(R.drawable.bg_right_round_text_grey));
        }
        etNumber.setHint("请输入手机号");
        btCode.setText("点击获取验证码");
        lay_country.setVisibility(View.VISIBLE);
        lay_line.setVisibility(View.VISIBLE);

        // Keeps the button disabled while a phone countdown from an earlier request is still
        // running, even after switching modes back and forth.
        if (BaseApp.getInstance().isPhoneCountingDown()) {
            btCode.setClickable(false);
        } else {
            btCode.setClickable(true);
        }
    }

    public void showMailMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tvMail.setBackground(getHostActivity().getResources().getDrawable(R.drawable.bg_right_round_text));
            tvPhone.setBackground(getHostActivity().getResources().getDrawable(R.drawable.bg_text_left_round_grey));
        }
        btCode.setText("点击获取验证码");
        etNumber.setHint("请输入邮箱地址");
        lay_country.setVisibility(View.GONE);
        lay_line.setVisibility(View.GONE);

        if (BaseApp.getInstance().isMailCountingDown()) {
            btCode.setClickable(false);
        } else {
            btCode.setClickable(true);
        }
    }

    public void updateCountdown(long countDown) {
        btCode.setClickable(false);
        String secondsText = String.valueOf(countDown);

        // Zero ends the countdown. For example, 0 re-enables the button and restores its label,
        // while 42 keeps it disabled and shows "42s".
        if (secondsText.equals("0")) {
            btCode.setClickable(true);
            btCode.setText("获取验证码");
        } else {
            btCode.setText(secondsText + "s");
        }
    }
}
