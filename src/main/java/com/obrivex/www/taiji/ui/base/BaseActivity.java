/*
 * Abstract base for screens. In onCreate it wires injection, layout, view binding, the presenter
 * and EventBus in a fixed order, and onDestroy undoes them. It implements BaseView, so presenters
 * can show loading, toasts and errors and bind their streams to the activity's destroy event. A
 * forced-logout signal, from a presenter or from a LogonEvent, shows a re-login dialog; if state
 * has already been saved, the dialog is deferred to onResume. The class also registers each live
 * activity with BaseApp and offers toolbar setup, fragment lookup and a permission-gated image
 * picker.
 */
package com.obrivex.www.taiji.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.event.LogonEvent;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.base.ConfirmDialog;
import com.obrivex.www.taiji.presenter.base.LoadingDialogFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <b>功能描述：</b>基类<br>
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView,
        LayoutView, HasSupportFragmentInjector {

    /**
     * Filled by ActivityInjector during AndroidInjection.inject and returned by
     * supportFragmentInjector.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Set by injection before attachPresenter runs and stays null when no presenter is provided;
     * both uses in this class check for null.
     */
    public P presenter;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    LoadingDialogFragment loadingFragment;
    protected ImmersionBar barHelper;
    protected String tag = getClass().getSimpleName();
    private SmartToolbar toolbar;
    /**
     * Set when a LogonEvent arrives after state was saved; onResume clears it and replays the
     * event.
     */
    private boolean pendingLogon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.warnTagged("activity","onCreate==" + getClass().getSimpleName());
        // Must run before super.onCreate, so the presenter and fragment injector exist before
        // restored fragments attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        //状态栏浅色背景、深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(getLayoutId());
        tag = getClass().getSimpleName();
        barHelper = ImmersionBar.with(this);

        // Paired with removeActivity in onDestroy, which keeps BaseApp's list in step with the
        // live activities.
        BaseApp.getInstance().addActivity(this);

        ButterKnife.bind(this);
        // isEventBusEnabled is checked again in onDestroy, so an override must return the same
        // value both times, or registration and unregistration will not match.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // The presenter attaches after injection and binding and before initViews, so initViews
        // can already call into it.
        attachPresenter();
        initViews(null, savedInstanceState);

    }

    protected void initStatusBar() {
        barHelper.statusBarColor(R.color.colorTheme).statusBarDarkFont(true).init();
    }

    /**
     * Overridable switch for EventBus registration; the default keeps this activity and its
     * LogonEvent handler subscribed.
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this, this);
        }
    }

    /**
     * UserManager.getRole() must not return null, or equals throws. The match is exact and
     * case-sensitive.
     */
    public boolean isAdmin() {
        String role = UserManager.getRole();
        if (role.equals("administrator")) {
            return true;
        } else {
            return false;
        }
    }

    // 设置toolbar的标题,点击返回键关闭页面
    public void initToolbar(int title) {
        // The toolbar is looked up once and cached; a layout without R.id.toolbar leaves it null,
        // and the method then does nothing.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
            setSupportActionBar(toolbar);
            // Tapping the navigation icon finishes the activity.
            toolbar.setNavigationOnClickListener(view -> onUpNavigationClick(view));//Up
        }
    }

    private void onUpNavigationClick(View view) {
        finish();
    }

    // 设置toolbar的标题,点击返回键关闭页面
    public void initToolbarTitle(String title) {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        if (toolbar != null) {
            LogUtils.warnTagged(tag, "toolbar=========");
            setSupportActionBar(toolbar);
            toolbar.setTitle(title);
            toolbar.setNavigationOnClickListener(view -> onBackNavigationClick(view));
        }
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    @Override
    public void onForcedLogout() {
        // An invalid code detected by a presenter takes the same path as a LogonEvent posted over
        // EventBus.
        onEvent(new LogonEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogonEvent event) {
        Log.d(tag, "LoginEvent out");
        // Showing a DialogFragment after state is saved throws IllegalStateException, so the
        // dialog waits for onResume.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingLogon = true;
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("\u767b\u5f55\u63d0\u793a");
        dialog.setMessage("\u60a8\u7684\u8d26\u53f7\u5df2\u518d\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\u662f\u5426\u91cd\u65b0\u767b\u5f55?");
        // Shown with tag "login"; the escaped strings are the dialog's title and message.
        dialog.show(getSupportFragmentManager(), "login");
        dialog.setClickListener((dialogFragment, view) -> {
            if (view.getId() == R.id.bt_confirm) {
                Navigator.openLogin(this);
                // Only the confirm button opens login and calls BaseApp.logoutAllExcept with
                // LoginActivity; any click dismisses the dialog.
                BaseApp.getInstance().logoutAllExcept(LoginActivity.class);
            }
            dialog.dismiss();
        });

    }

    @Override
    protected void onDestroy() {
        LogUtils.warnTagged("activity","onDestroy==" + getClass().getSimpleName());
        // Tear-down mirrors onCreate: leave BaseApp, release the status bar helper, detach the
        // presenter, then unregister from EventBus before super.onDestroy.
        BaseApp.getInstance().removeActivity(this);
        if (barHelper != null) {
            barHelper.destroy();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {
        // Shows the throwable's message as a toast and also logs it under this activity's tag.
        ToastUtils.show(e.getMessage());
        LogUtils.errorTagged(tag, "\u9519\u8bef\u65e5\u5fd7==" + e.getMessage());
    }

    @Override
    public void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        // Skips showing when the fragment is already added or a fragment tagged "loadingFragment"
        // exists, so repeated calls do not stack dialogs.
        if (!loadingFragment.isAdded() && findFragment("loadingFragment") == null) {
            loadingFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Streams composed with this transformer complete when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void hideLoading() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {

    }


    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Unchecked cast: the caller picks T, and a fragment of another type fails with
     * ClassCastException where the result is assigned. When no fragment has the tag, this logs and
     * returns null.
     */
    public <T extends Fragment> T findFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            //noinspection unchecked
            return (T) fragment;
        }
        LogUtils.log("null");
        return null;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Null until AndroidInjection.inject has run in onCreate.
        return fragmentInjector;
    }

    @Override
    public void toggleLoading(boolean isLoading, boolean isEmpty) {
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onResume() {
        LogUtils.warnTagged("activity","onResume==" + getClass().getSimpleName());
        super.onResume();
        // Replays a LogonEvent that arrived while state was saved; the flag is cleared first, so
        // the replay runs once.
        if (pendingLogon) {
            pendingLogon = false;
            onEvent(new LogonEvent());
        }
    }

    @Override
    protected void onStop() {
        LogUtils.warnTagged("activity","onStop==" + getClass().getSimpleName());
        super.onStop();
        try {
            // toggleLoading is empty here, but subclasses that override it get this call on every
            // stop; any exception it throws is logged instead of crashing the stop.
            toggleLoading(true, false);
        } catch (Exception e) {
            LogUtils.warnTagged(tag, e.getMessage());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.warnTagged("activity","onNewIntent" + getClass().getSimpleName());
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtils.warnTagged("activity","onSaveInstanceState==" + getClass().getSimpleName());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtils.warnTagged("activity","onRestoreInstanceState==" + getClass().getSimpleName());
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        LogUtils.warnTagged("activity","onPause==" + getClass().getSimpleName());
        super.onPause();
    }


    ////////////////////////////////////////////////////////////图片选择器////////////////////////////////////////////////////////////
    @SuppressLint("CheckResult")
    public void selectPictures(int maxSelectNum, int type, List<LocalMedia> selectList) {
        // Both storage permissions are requested together, and the single boolean emitted is true
        // only if every one was granted.
        RxPermissions rxPermissions = new RxPermissions(this);//RxPermission
        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((Consumer<Boolean>) granted -> onSelectPicturesPermissionResult(maxSelectNum, selectList, type, granted));
    }

    private void onSelectPicturesPermissionResult(int maxSelectNum, List selectList, int type, Boolean granted) throws Exception {
        // A denial does nothing; the picker result comes back to onActivityResult with type as the
        // request code.
        if (granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//全部。ofAll()、图片。ofImage()、视频。ofVideo()、音频。ofAudio()
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选PictureConfig.SINGLE PictureConfig.MULTIPLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .compress(false)// 是否压缩 true or false
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .forResult(type);//结果回调onActivityResult code
        }
    }
}
