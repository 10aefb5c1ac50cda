/*
 * Text-entry screen started for a result. It sets up the editor from the isTitle, Title and
 * isTourActivity extras. When the view reports a tap on the title-bar action, it returns the typed
 * text under "return_string" with result code 2. The back arrow closes it without setting a
 * result.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.GetEditTextView;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditTextActivity extends BasePresenter<GetEditTextView>{
    /**
     * start writes the same literal keys, "Title" and "isTitle", so these constants and those
     * strings must stay equal.
     */
    public static String TITLE_KEY="Title";
    public static String IS_TITLE_KEY ="isTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTitle = getIntent().getBooleanExtra("isTitle", false);
        boolean isTourActivity=getIntent().getBooleanExtra("isTourActivity",false);
        mvpView.setTipsEnabled(isTourActivity);
        String title=getIntent().getStringExtra(TITLE_KEY);
        mvpView. bindEditor(isTitle,title);
        ((SmartToolbar) mvpView.getToolbar()).setNavigationOnClickListener(v->onBackClicked(v));
    }

    private void onBackClicked(View v){
        finish();
    }

    @Override
    public Class<GetEditTextView> getViewClass() {
        return GetEditTextView.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(OnClickEvent event) {
        // Clicks arrive over the event bus, so the event's view is compared with this screen's
        // view, ignoring clicks from other screens, before the button id is checked.
        if (event.getMvpView()==mvpView&&event.getClickView().getId() == R.id.tv_title_right)
            returnResult();
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("return_string", mvpView.getText());
        setResult(2, intent);
        finish();
    }

    public static void start(Activity activity,boolean isTitle,String title,boolean isTourActivity){
        LogUtils.log("isTitle"+isTitle);
        Intent intent=new Intent(activity,EditTextActivity.class);
        intent.putExtra("isTitle",isTitle);
        intent.putExtra("Title",title);
        intent.putExtra("isTourActivity",isTourActivity);
        // Request code 2 is the same number returnResult uses as its result code.
        activity.startActivityForResult(intent,2);
    }

    @Override
    public void release() {

    }
}
