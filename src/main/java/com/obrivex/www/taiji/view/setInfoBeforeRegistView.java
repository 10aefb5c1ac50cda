/*
 * Registration step where the user picks a nickname and enters a password twice, then sees the new
 * account number in a success dialog. getNickname and getPassword read and check the inputs; on
 * any failure they show a message and return null, so callers treat null as a stop. The register
 * button is handed to the base class through bindClick. showSuccessDialog ends the flow by opening
 * the login screen and closing this activity.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.AccountValidator;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.base.ConfirmDialog;
import com.obrivex.www.taiji.presenter.core.ClickableDialogFragment;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class setInfoBeforeRegistView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.ed_nickname)
    EditText edNickname;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.bt_regist)
    Button btRegist;
    ConfirmDialog dialog;


    @Override
    public void onCreateView(LayoutInflater inflater,com.trello.rxlifecycle2.LifecycleProvider activity) {
        super.onCreateView(inflater,activity);
        // The title and back listener are set on a later pass of the toolbar's queue, while the
        // icon and background apply at once.
        toolbar.post(this::initToolbar);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setBackgroundRes(R.color.white);
        initBaseView();
        bindClick(btRegist);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setpassword;
    }

    private void initToolbar() {
        toolbar.setTitle("注册");
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    public String getNickname(){
        // Only blank input is rejected. Input is trimmed first, so "  abc " yields "abc" and "   "
        // yields null.
        String nickname=edNickname.getText().toString().trim();
        if(TextUtils.isEmpty(nickname)){
            showMessage(getResString(R.string.notice_nickname_length_limit));
            return null;
        }
        return nickname;
    }

    public String getPassword(){
        // The checks run in order: format first, then equality. A badly formed password therefore
        // reports the format error even when the two fields also differ. Both fields are trimmed
        // before comparing, so "abc123 " and "abc123" match.
        if(!AccountValidator.isValidPassword(etPass.getText().toString().trim())){
            showMessage(getResString(R.string.notice_password_error));
            return null;
        }
        if(!etPass.getText().toString().trim().equals(etPassAgain.getText().toString().trim())){
            showMessage(getResString(R.string.two_pass_not_same));
            return null;
        }else{
            return etPass.getText().toString().trim();
        }
    }

    public void showSuccessDialog(String account){
        // Any earlier dialog is dismissed first, so the field holds at most one success dialog.
        if(dialog!=null){
            dialog.dismiss();
        }
        dialog=new ConfirmDialog();
        dialog.setMessage("您的太极账号为："+account);
        dialog.setTitle("注册成功");
        dialog.setConfirmText("登录");
        dialog.show(((android.support.v7.app.AppCompatActivity)getActivity()).getSupportFragmentManager());
        // The listener is set after show(). The click handler reads the dialog field, which by
        // then refers to this new instance.
        dialog.setClickListener(this::onDialogButtonClick);
    }

    private void onDialogButtonClick(ClickableDialogFragment dialogFragment, View view) {
        switch (view.getId()){
            // Only the confirm button is handled. It closes the dialog, starts the login screen
            // and finishes the hosting activity, so pressing back does not return here.
            case R.id.bt_confirm:
                dialog.dismiss();
                Intent intent=new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
        }
    }

}
