/*
 * Hosts five tab fragments under a bottom navigation bar and handles app-wide work around them.
 * initViews builds the fragment list in tab order and shows the first one. Each tab maps to a list
 * index, and switchFragment adds that fragment on first use, then hides or shows. Fragment tags
 * are class names, which onActivityResult uses to find the visible fragment. Presenter callbacks
 * drive the coach-status dialog and the update flow, which downloads an APK, reports percentages
 * through an Rx stream and installs it only if its signatures match this app. EventBus events and
 * a local broadcast push tab switches and counts to MineFragment.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.MessageHelper;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.contract.MainContract.MainView2;
import com.obrivex.www.taiji.presenter.CoachPresenter;
import com.obrivex.www.taiji.data.event.MainEvent;
import com.obrivex.www.taiji.data.event.MessageCountBean;
import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.data.model.VersionBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.network.ProgressResponseBody.ProgressListener;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.fragment.HomeFragment;
import com.obrivex.www.taiji.presenter.fragment.VideoListsFragment;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.dialog.CommonDialogBuilder;
import com.obrivex.www.taiji.ui.fragment.MatchFragment;
import com.obrivex.www.taiji.ui.fragment.MineFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;
import com.obrivex.www.taiji.view.viewHelper.BottomNavigationViewHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<CoachPresenter> implements MainView2 {
    @BindView(R.id.lay_contain)
    RelativeLayout layContain;
    /**
     * Target file of the latest download; set in downloadApk and read again by writeApkToFile and
     * by the install retry in onActivityResult.
     */
    File apkFile;


    private SocialApi friendService;
    Handler handler = new Handler();
    /**
     * Index into fragments of the one now shown; it starts at 0, matching the fragment
     * setupBottomNav displays first.
     */
    private int currentIndex;
    /**
     * Kept apart so count updates can reach the "mine" tab directly; it is the element at index 4.
     */
    private MineFragment mineFragment;

    public int tabIndex = 0;
    public String statusMessage = "";
    private EventReceiver eventReceiver;
    private LocalBroadcastManager localBroadcastManager;


    /**
     * Order is the tab order: handleNavItem and MainEvent pages address these indexes, so
     * reordering entries means changing both.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_activity;
    }

    public int messageCount = 0;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Clearing first keeps a repeated call from appending another five fragments and shifting
        // every index.
        fragments.clear();

        fragments.add(new HomeFragment());
        fragments.add(new VideoListsFragment());
        fragments.add(new MatchFragment());
        fragments.add(new TaijiMapFragment());
        fragments.add(mineFragment = new MineFragment());
        // Must run after the list is filled, since it shows fragments.get(0).
        setupBottomNav();
        eventReceiver = new EventReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ApiConstants.RECEIVER_ACTION);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered here and removed in onDestroy; the filter accepts only
        // ApiConstants.RECEIVER_ACTION.
        localBroadcastManager.registerReceiver(eventReceiver, intentFilter);

        checkForUpdate();

        loadUserData();


    }

    private void setupBottomNav() {
        // The first fragment goes in with replace and the same class-name tag switchFragment uses,
        // so later switches find it already added and only hide it.
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        //显示初始页面
        getSupportFragmentManager().beginTransaction().replace(R.id.lay_contain, fragments.get(0), getFragmentTag(fragments.get(0))).commit();

        //底部导航事件
        bottomNavigationView.setOnNavigationItemSelectedListener(this::handleNavItem);

        onUnreadCount(MessageHelper.getUnreadCount());
    }

    /**
     * Returning true lets the bar mark the item selected; an unknown id returns false and leaves
     * both the selection and the visible fragment unchanged.
     */
    private boolean handleNavItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_taiji:
                switchFragment(0);
                return true;
            case R.id.action_vedio:
                switchFragment(1);
                return true;
            case R.id.action_piaoquan:
                switchFragment(2);
                return true;
            case R.id.action_map:
                switchFragment(3);
                return true;
            case R.id.action_mine:
                switchFragment(4);
                return true;
        }
        return false;
    }

    /**
     * Adds the target fragment on its first visit, then hides the current one and shows the target
     * in one transaction, so tabs keep their state instead of being recreated. For example, going
     * from 0 to 3 the first time adds TaijiMapFragment, hides HomeFragment and shows the map;
     * going back to 0 only hides and shows. The current index returns at once; index must be 0 to
     * 4 or fragments.get throws.
     */
    public void switchFragment(int index) {
        if (currentIndex == index) return;
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragments.get(index).isAdded()) {
            transaction.add(R.id.lay_contain, fragments.get(index), getFragmentTag(fragments.get(index)));
        }
        transaction
                .hide(fragments.get(currentIndex))
                .show(fragments.get(index))
                .commit();
        currentIndex = index;
    }

    /**
     * The tag is the class name, so tags stay distinct only while no two tabs share a class.
     */
    private String getFragmentTag(Fragment fragment) {
        LogUtils.print(fragment.getClass().getName());
        return fragment.getClass().getName();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen refreshes application info and
        // the unread count.
        presenter.loadApplicationInfo();
        onUnreadCount(MessageHelper.getUnreadCount());
    }

    private void showReapplyDialog() {
       new CommonDialogBuilder(this)
                .setTitle("教练申请")
                .setMessage("教练申请被拒绝。是否完善信息再次申请")
                .create()
                .setPositiveButton("再次申请", this::onReapplyClicked)
                .setNegativeButton("取消申请", MainActivity::onCancelClicked)
                .show();
    }

    private void onReapplyClicked(DialogInterface dialog, int which) {
        Navigator.toCoachApply(this);
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void loadUserData() {
        presenter.loadFriends();
    }

    @Override
    public void onCoachStatus(CoachStatusBean data) {
        // Only audit value "2" opens the reapply dialog; any other value does nothing here.
        if (data.getAudit().equals("2")) {
            showReapplyDialog();
        }
    }

    /**
     * Subscribes upstream on the IO scheduler, delivers items on the main thread and composes the
     * base activity's bindToLifecycle, so subscribers may touch views.
     */
    protected <T> ObservableTransformer<T, T> composeScheduler() {
        return upstream -> applySchedulers(upstream);
    }

    private <T> ObservableSource applySchedulers(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MainEvent event) {
        switchFragment(event.getPage());
        LogUtils.log("MainActivity", "MAINEVENT===" + "接收到消息了");
        LogUtils.log("JIGUANG-Example", "MAINEVENT===" + "接收到消息了");
    }

    /**
     * Only asks the presenter for the latest version; the answer arrives in onVersionUpdate.
     */
    @SuppressLint("CheckResult")
    private void checkForUpdate() {
        presenter.loadVersion();

    }

    /**
     * Downloads into taiji.apk at the root of external storage, replacing any earlier file, behind
     * a non-cancelable horizontal progress dialog. Two progress paths run: the ProgressListener
     * moves the bar from the HTTP layer, while fetchApkStream emits percentages as the file is
     * written. The dialog closes and installation starts only when a percentage of exactly 100
     * arrives; an error closes it and shows a toast.
     */
    private void downloadApk(String url) {
        apkFile = new File(Environment.getExternalStorageDirectory(), "taiji.apk");
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载...");
        progressDialog.setMax(100);
        progressDialog.setProgress(1);
        progressDialog.setCancelable(false);
        progressDialog.show();
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long bytesRead, long contentLength) {
                // Multiplying before dividing keeps whole percents. For example, 2,048 of 8,192
                // bytes gives 25. An unknown contentLength (0 or -1) posts no progress.
                if (contentLength <= 0) {
                    return;
                }
                int current = (int) (bytesRead * 100 / contentLength);
                progressDialog.setProgress(current);
            }
        };
                // The body is written to the file inside flatMap; composeScheduler subscribes the
                // chain on the IO scheduler and delivers items on the main thread, where onNext
                // touches the dialog.
                ApiClient.getInstance().getDownloadApi(this, progressListener).downloadFile(url)
                .flatMap((Function<ResponseBody, Observable<Pair<File, Integer>>>) response -> fetchApkStream(response))
                .compose(composeScheduler())
                .subscribe(new DisposableObserver<Pair<File, Integer>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        LogUtils.log("MainActivity", "download error" + e);
                        Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Pair<File, Integer> item) {
                        // Items below 100 are ignored here; the visible bar is driven by the
                        // ProgressListener instead.
                        if (item.second == 100) {
                            progressDialog.dismiss();
                            installApk(item.first);
                        }

                    }
                });
    }

    private Observable<Pair<File, Integer>> fetchApkStream(ResponseBody response) {
        return Observable.create(emitter -> writeApkToFile(response, emitter));
    }

    /**
     * Copies the body in 4 KB chunks and emits the cumulative percentage after each. With a known
     * length of 10,000 bytes the chunks give 4096*100/10000 = 40, then 81, then 100 after the last
     * 1,808 bytes, and that 100 triggers installation. With an unknown length (0 or -1) every
     * chunk emits 0 and a single 100 follows the loop. Try-with-resources closes both streams
     * before completion is signalled.
     */
    private void writeApkToFile(ResponseBody response, ObservableEmitter<Pair<File, Integer>> emitter) throws Exception {
        InputStream is = response.byteStream();
        long contentLength = response.contentLength();
        LogUtils.log("MainActivity", "contentLength" + contentLength);

        try (InputStream in = is; FileOutputStream fileOutputStream = new FileOutputStream(apkFile)) {
            byte[] buffer = new byte[4096];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, read);
                total = total + read;

                // 以百分比显示下载百分比
                int result = contentLength > 0 ? (int) ((total * 100) / contentLength) : 0;

                emitter.onNext(new Pair<File, Integer>(apkFile, result));
            }

            fileOutputStream.flush();
        }
        LogUtils.log("MainActivity", "apkLength" + apkFile.length());
        if (contentLength <= 0) {
            emitter.onNext(new Pair<File, Integer>(apkFile, 100));
        }
        emitter.onComplete();
    }


    void installApk(File apkFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startInstall(apkFile);
        } else {
            startInstall(apkFile);
        }
    }

    /**
     * Accepts the file only if the platform can parse it as a package archive, its package name
     * equals this app's, and its set of signing certificates equals the installed app's set;
     * HashSets make the comparison ignore order and duplicates. A missing file, unreadable
     * archive, empty signature arrays or an unknown installed package give false.
     */
    private boolean isSignedLikeThisApp(File file) {
        if (file == null || !file.isFile()) return false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) return false;
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startInstall(File file) {
        // A file that fails the signature check is deleted and no installer is launched.
        if (!isSignedLikeThisApp(file)) {
            Log.w("MainActivity", "安装包签名与当前应用不一致，取消安装");
            if (file != null) {
                file.delete();
            }
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N on, the file is exposed through the FileProvider authority with read
        // permission granted; earlier versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.w("MainActivity", "版本大于 N ，开始使用 fileProvider 进行安装");
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(
                    FileProvider.getUriForFile(
                            this,
                            "com.obrivex.www.taiji.provider",
                            file),
                    "application/vnd.android.package-archive");
        } else {
            Log.w("MainActivity", "正常进行安装");
            install.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        startActivity(install);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(getCurrentFragmentName());
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 1:
                break;
            //安装未知来源应用
            case 10012:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    if (getPackageManager().canRequestPackageInstalls()) {
                        startInstall(apkFile);
                    }
                }
                break;
        }
    }


    public void onUnreadCount(int unreadTotalCount) {
    }

    @Override
    @SuppressLint("CheckResult")
    public void onVersionUpdate(VersionBean versionBean) {
        // The server's version code is parsed as an int, so a non-numeric value throws
        // NumberFormatException; only a strictly greater code shows the non-cancelable dialog.
        // Confirming requests both storage permissions and downloads only if they are granted; the
        // dialog is dismissed right away while the request continues.
        if (Integer.parseInt(versionBean.getVersionCode()) > StringUtils.getVersionCode(this)) {
            new AlertDialog.Builder(MainActivity.this).setTitle("请升级最新版本").setMessage(versionBean.getMessage())
                    .setPositiveButton("确定", (dialog, which) -> {
                        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                // 已经获取权限
                                downloadApk(versionBean.getVersionUrl());
                            }
                        }, e -> LogUtils.log(e.getMessage()));
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (dialog, which) ->{ dialog.dismiss();
                    })
                    .setCancelable(false).show();
        }

    }

    /**
     * Returns the class name, which equals the tag given when the fragment was added, so
     * findFragmentByTag can locate it.
     */
    public String getCurrentFragmentName() {
        return fragments.get(currentIndex).getClass().getName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCount(MessageCountBean messageCountBean) {
        LogUtils.log("JIGUANG-Example", "extras" + "onMessageCount" + messageCountBean.getCurrentNumber());
        if (messageCountBean.type != 1) {
            messageCount = messageCountBean.getCurrentNumber();
            if (mineFragment != null)
                mineFragment.setMessageCount(messageCountBean.getCurrentNumber());
        }
    }


    /**
     * 广播接收者
     */
    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收到消息
            int type = intent.getIntExtra("type", 1);
            LogUtils.log("test", "type==" +type + "===" + MessageHelper.getUnreadCount());
            onUnreadCount(MessageHelper.getUnreadCount());
            if (type != 2)
                loadFriends();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initViews so the receiver does not outlive the activity.
        localBroadcastManager.unregisterReceiver(eventReceiver);
        super.onDestroy();
    }

    /**
     * Builds the SocialApi client on each call and hands data.getData() to the mine tab; a null
     * result is skipped and errors are only logged.
     */
    public void loadFriends() {
        friendService = ApiClient.getInstance().getSocialApi(this);
        friendService.fetchRequestAgree().compose(composeScheduler()).subscribe((Consumer<AggerFriendBean>) data -> {
            if (data == null)
                return;
            if (mineFragment != null)
                mineFragment.setFriendCount(data.getData());
        }, e -> {
            LogUtils.log("TAG", e.toString());
        });
    }
}
