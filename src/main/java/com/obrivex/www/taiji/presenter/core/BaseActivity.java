/*
 * Base activity that supplies shared lifecycle plumbing. onCreate sets dark status-bar icons and
 * registers the activity with BaseApp, and also with EventBus when usesEventBus returns true;
 * onDestroy undoes both, so the two must stay paired. Rx chains pass through composeTransformer,
 * which runs upstream on the io scheduler, delivers on the main thread and ends the subscription
 * at DESTROY. Errors go to ErrorConsumer, which maps exception types to toasts. The class also
 * manages one loading dialog found by tag, answers the login-elsewhere event with a confirm
 * dialog, and starts activities by class.
 */
package com.obrivex.www.taiji.presenter.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import retrofit2.HttpException;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.LogonEvent;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.base.ConfirmDialog;
import com.obrivex.www.taiji.presenter.base.LoadingDialogFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础Activity：
 * 生命周期日志、EventBus注册、加载框、页面跳转及网络异常处理
 */
public class BaseActivity extends com.trello.rxlifecycle2.components.support.RxAppCompatActivity implements HasSupportFragmentInjector
{
    /**
     * activity标签
     */
    protected String                        tag          = getClass().getSimpleName();
    /**
     * Shared error handler instance that subclasses can pass to subscribe as the error callback.
     */
    public    ErrorConsumer                 errorConsumer=new ErrorConsumer();    /**
     * 等待Fragment
     */
    private   LoadingDialogFragment loadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏使用深色图标
        //保存为正在运行的Activity
        BaseApp.getInstance().addActivity(this);
        if (usesEventBus())  // 使用EventBus注册
        {
            EventBus.getDefault().register(this);
        }
        // Replaces the class name set when the field was initialised with the local class name
        // plus a suffix. Every lifecycle log line uses this prefix.
        this.tag = this.getLocalClassName() + "-----";
        LogUtils.debug(tag + "onCreate");
    }

    /**
     * 账号在其它设备登录的通知
     * @see LogonEvent
     * @param event 登录事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogonEvent event)
    {
        ConfirmDialog         confirmDialog        = new ConfirmDialog();
        confirmDialog.setTitle("登录提示");
        confirmDialog.setMessage("您的账号已再其他设备登录是否重新登录?");
        confirmDialog.show(getSupportFragmentManager());
        // The listener is set after show. The lambda captures the dialog so the click handler can
        // dismiss it.
        confirmDialog.setClickListener((fragment, view) -> onLogonDialogClick(confirmDialog, fragment, view));
    }


    private void onLogonDialogClick(ConfirmDialog confirmDialog, ClickableDialogFragment fragment, View view)
    {
        if (view.getId() == R.id.bt_confirm)
        {
            ToastUtils.show("确定");
            //跳转到登录页
            launchActivity(LoginActivity.class);
            // LoginActivity is started first, then BaseApp's logoutAllExcept runs with
            // LoginActivity as the excluded class.
            BaseApp.getInstance().logoutAllExcept(LoginActivity.class);
        }
        // The dialog closes on any click, whether or not it was the confirm button.
        confirmDialog.dismiss();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        LogUtils.debug(tag + "onStart");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        LogUtils.debug(tag + "onResume");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        LogUtils.debug(tag + "onPause");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        LogUtils.debug(tag + "onRestart");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        LogUtils.debug(tag + "onStop");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Mirrors onCreate. usesEventBus must return the same value here as it did there, or
        // unregistering would not match registering.
        BaseApp.getInstance().removeActivity(this);
        if (this.usesEventBus())
        {
            EventBus.getDefault().unregister(this);
        }
        LogUtils.debug(tag + "onDestroy");
    }

    /**
     * transFormer 减少代码
     */
    public <T> ObservableTransformer<T, T> composeTransformer()
    {
        // Lets callers write compose(composeTransformer()). Because applySchedulers uses raw
        // types, the element type is not checked inside.
        return upstream -> applySchedulers(upstream);
    }

    /**
     * 上游在子线程执行，下游回到主线程，并在DESTROY时解除订阅
     * subscribeOn()指的是上游任务执行的线程
     * observeOn()指的是下游任务执行的线程
     */
    private ObservableSource applySchedulers(Observable upstream)
    {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY));
    }

    public void showLoading()
    {
        if (loadingFragment == null)
        {
            loadingFragment = new LoadingDialogFragment();
        }

        // The dialog is shown only when the cached instance is not added and no fragment is
        // registered under "loadingFragment", so repeated calls do not stack dialogs.
        if(!loadingFragment.isAdded()&& this.findFragment("loadingFragment")==null)
            loadingFragment.show(getSupportFragmentManager());
    }

    public void hideLoading()
    {
        // With no fragment under that tag, hiding is a no-op. The dismiss below acts on the
        // fragment found here, which is also kept in the field.
        LoadingDialogFragment found = this.findFragment("loadingFragment");
        if(found==null)
            return;
        loadingFragment = found;
        loadingFragment.dismiss();
    }

    /**
     * 用tag查找fragment
     */
    public <T extends Fragment> T findFragment(String tag)
    {
        // The cast to the caller's type is unchecked. A fragment of another class under this tag
        // fails with ClassCastException where the caller uses it. A missing fragment logs "null"
        // and returns null.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if(fragment!=null)
        {
            return (T) fragment;
        }
        LogUtils.info("null");
        return null;
    }

    public void launchActivityWithBundle(Class<? extends Activity> activityClass, Bundle extras)
    {
        // A null class throws IllegalArgumentException. Null extras simply start the activity
        // without any.
        if (activityClass == null)
        {
            throw new IllegalArgumentException("activityClass为空");
        }
        Intent intent = new Intent(this, activityClass);
        if(extras != null)
        {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
    protected void launchActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Whether this activity is registered to EventBus.
     */
    public boolean usesEventBus() {
        // Subclasses override this to skip EventBus registration in onCreate and unregistration in
        // onDestroy.
        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // No fragment injector is supplied.
        return null;
    }

    //异常处理
    public class ErrorConsumer implements Consumer<Throwable>{
        @Override
        public void accept(Throwable throwable) throws Exception {
            handleError(throwable);
        }

        public void handleError(Throwable t) throws Exception {
            // A null throwable is ignored before any logging.
            if (t==null)
                return;
            t.printStackTrace();
            // String.valueOf turns a null message into the text "null" before logging.
            Log.e("accept", String.valueOf(t.getMessage()));
            Log.e("accept", t.getClass().getName());

            if(t instanceof SSLHandshakeException){
                // 握手失败时不提示
            }
            else if(t instanceof InterruptedIOException || t instanceof SocketException || t instanceof UnknownHostException){
                // Timeouts, which are subclasses of InterruptedIOException, socket failures and
                // unknown hosts all share one network message.
                ToastUtils.show("网络异常");
            }
            else if (t instanceof HttpException){
                // Only a value of 500 from code() shows the maintenance message. Any other value
                // shows the generic network message.
                if(((HttpException) t).code()==500) {
                    ToastUtils.show("服务器维护中...");

                }else{
                    ToastUtils.show("网络异常");
                }
            }
            else
            {
                ToastUtils.show("网络异常");
                // Any other throwable also shows the network message and is logged under "test"
                // with ErrorConsumer's own class name, since getClass runs on this inner instance.
                Log.e("test",getClass().getName()+":exception:"+t);
            }


        }
    }
}
