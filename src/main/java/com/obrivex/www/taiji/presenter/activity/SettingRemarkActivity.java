/*
 * Lets the user change a friend's remark name for the target id taken from the intent. Saving
 * trims the text, skips empty input, and sends it through updateFriendNote, bound to the
 * activity's lifecycle. The server's message is toasted on any response, and the screen closes
 * only on success.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.core.BaseActivity;

/**
 *  修改好友备注
 */
public class SettingRemarkActivity extends BaseActivity {

    @BindView(R.id.toolabr)
    Toolbar toolabr;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private SocialApi api;
    private String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_remark);
        ButterKnife.bind(this);
        api=ApiClient.getInstance().getSocialApi(this);
        // targetId is read once here; start is the way callers supply it.
        targetId=getIntent().getStringExtra("targetId");
        initToolbar();
    }


    private  void  initToolbar(){
        toolabr.setTitle("备注名");
        setSupportActionBar(toolabr);
        toolabr.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow only finishes the screen; the typed remark is not saved.
        toolabr.setNavigationOnClickListener(view->onNavigationClick(view));
    }
    private  void   onNavigationClick(View v){
             finish();
    }


    @OnClick(R.id.tv_save)
    public void onClick() {
        String remark=etRemark.getText().toString().trim();
           // An empty or whitespace-only remark is dropped with no message, since trim runs before
           // the check.
           if(TextUtils.isEmpty(remark))
               return;
        api.updateFriendNote(targetId,remark)
        .compose(bindToLifecycle())
        .subscribe(data->handleRemarkResult(data), ErrorHandler::handleError);
    }

    private   void   handleRemarkResult(BaseBean data)throws  Exception{
              // The toast appears for both outcomes; only status 1 closes the screen.
              ToastUtils.show(data.getMsg());
              if(data.getStatusCode()==1)
                  finish();
    }

    public 	static   void   start(Activity context,String targetId){
        Intent intent=new Intent(context, SettingRemarkActivity.class);
        intent.putExtra("targetId",targetId);
        context.startActivity(intent);
    }

}
