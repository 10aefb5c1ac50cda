/*
 * Last sign-up step. It reads the account type as from and the account as username from the
 * intent, then registers them with the nickname and password entered here. The result shows either
 * the server's message or a success dialog carrying the new account's tjd.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.registModel;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.setInfoBeforeRegistView;

/**
 * 设置昵称和密码，完成注册
 */
public class SetInfoBeforeRegActivity extends BasePresenter<setInfoBeforeRegistView>  {

    private String from;
    private  String username;

    private   SocialApi api;

    @Override
    public Class<setInfoBeforeRegistView> getViewClass() {
        return setInfoBeforeRegistView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        from=intent.getStringExtra("from");
        username=intent.getStringExtra("username");
        api=ApiClient.getInstance().getSocialApi(this);
    }

    @Override
    public void onInit() {

    }

    /**
     * The first parameter is the starting context. fromField is stored as the from extra, which
     * RegistAcountActivity fills with "phoneNo" or "email".
     */
    public  static   void  start(Context from, String fromField, String username){
        Intent intent=new Intent(from,SetInfoBeforeRegActivity.class);
        intent.putExtra("from",fromField);
        intent.putExtra("username",username);
        from.startActivity(intent);
    }

    @Override
    protected void onViewClick(View v) {
            if(v.getId()==R.id.bt_regist)
                submitRegistInfo();
    }

    private  void  submitRegistInfo(){
          String nickName=mView.getNickname();
          String password=mView.getPassword();
          // A null nickname or password means nothing is sent. Loading is shown only when a
          // request goes out, and doFinally hides it on success or error.
          if(nickName!=null && password!=null){
              mView.showLoading();
              api.userRegister(from,username,password,nickName)
              .compose(composeTransformer())
              .doFinally(()-> dismissLoading())
              .subscribe(data->handleRegistResult(data), ErrorConsumer::handleError);

          }
    }

    private   void  dismissLoading()  throws  Exception{
             mView.hideLoading();
    }

    private   void   handleRegistResult(BaseBean data)throws  Exception{
            if(data.getStatusCode()!=1){
               mView.showMessage(data.getMsg());
            }else
                mView.showSuccessDialog(((registModel)data.getData()).getTjd());
    }

}
