/*
 * Hosts the main tabbed screen and coordinates its background work. On creation it registers a
 * local broadcast receiver and loads the friend list into the local database. It also asks for
 * storage permissions and, only when they are granted, checks the server for a newer app version.
 * Each resume checks the coach application status and may offer a reapply dialog. An update
 * streams the APK to external storage behind a progress dialog, then installs it after an
 * unknown-sources permission round trip (request code 10012) and a signature check against the
 * installed app.
 */
package com.obrivex.www.taiji.presenter.activity;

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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Window;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.MessageHelper;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.event.MainEvent;
import com.obrivex.www.taiji.data.event.MessageCountBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.FriendDB;

import com.obrivex.www.taiji.data.model.VersionBean;
import com.obrivex.www.taiji.data.model.dao.FriendDao;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.MainView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BasePresenter<MainView> {
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired so the
     * receiver does not outlive the activity.
     */
    private EventReceiver receiver;
    /**
     * Reassigned each time loadFriends or loadAggregatedFriends runs.
     */
    private SocialApi apiService;
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the window's content is set, so it is
        // called ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        super.onCreate(savedInstanceState);
        receiver = new EventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ApiConstants.BROADCAST_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        // RxPermissions emits true only when both storage permissions are granted; the version
        // check waits on that because the update APK is written to external storage.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult, MainActivity::logErrorMessage);

        loadFriends();
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted)//获取权限
            checkVersion();
    }

    private static void logErrorMessage(Throwable throwable) throws Exception {
        LogUtils.log(throwable.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen re-checks coach status and can
        // show the rejection dialog again.
        loadCoachStatus();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void loadCoachStatus() {
        BaseApp app = ((BaseApp) getApplicationContext());

        app.getHttpHelper().application()
                .compose(rxTransformer())
                .subscribe(this::handleCoachStatus, MainActivity::onSaveError);
    }

    /**
     * Returns silently on a null body, a status other than 1 or missing data; only an audit value
     * of "2" shows the rejection dialog.
     */
    private void handleCoachStatus(BaseBean baseBean) throws Exception {
        if (baseBean == null)
            return;
        if (baseBean.getStatusCode() != 1)
            return;

        CoachStatusBean coachStatusBean = (CoachStatusBean) baseBean.getData();
        if (coachStatusBean == null)
            return;
        if (coachStatusBean.getAudit().equals("2")) {
            showCoachRejectedDialog();
        }
    }

    private void showCoachRejectedDialog() {
        new AlertDialog.Builder(this).setTitle("教练申请")
                .setMessage("教练申请被拒绝。是否完善信息再次申请")
                .setPositiveButton("再次申请", this::onReapplyClicked)
                .setNegativeButton("取消申请", MainActivity::dismissCoachDialog)
                .show();
    }

    /**
     * Opens the coach application flow through Navigator so the user can resubmit.
     */
    private void onReapplyClicked(DialogInterface dialog, int which) {
        Navigator.open(this);
    }

    private static void dismissCoachDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    @SuppressLint("CheckResult")
    private void loadFriends() {
        apiService = ApiClient.getInstance().getSocialApi(this);
        FriendDao friendDao = new FriendDao(this);
        apiService.fetchFriendList()
                .compose(rxTransformer())
                .subscribe(model -> saveFriends(friendDao, model), ErrorConsumer::handle);
    }

    /**
     * Only a status of 1 is saved. The data is cast to a list of Friend, converted to database
     * rows and written through the DAO's own observable, whose result is ignored.
     */
    private void saveFriends(FriendDao friendDao, BaseBean model) throws Exception {
        if (model.getStatusCode() == 1)
        {
            friendDao.saveFriends(FriendDB.convertToDb((List<Friend>) model.getData()))
                    .compose(rxTransformer())
                    .subscribe(MainActivity::onSaveComplete, ErrorConsumer::handle);

        }
    }

    private static void onSaveComplete(Boolean saved) throws Exception {



    }

    @Override
    public void initData() {

    }

    /**
     * Switches the bottom tab to the page carried by the MainEvent, delivered on the main thread.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MainEvent event)
    {
            view.selectTab(event.getPage());
        LogUtils.log("MainActivity", "MAINEVENT===接收到消息了");
        LogUtils.log("JIGUANG-Example", "MAINEVENT===接收到消息了");

    }
    @SuppressLint("CheckResult")
    private void checkVersion() {
        ApiClient.getInstance()
                .getVersionApi(this)
                .fetchTjdVersion()
                .compose(rxTransformer())
                .subscribe(this::showUpdateDialog, ErrorHandler::handle);
    }

    /**
     * The dialog appears only when the server's version code, parsed as an integer, is greater
     * than the installed one. For example, a server value of "12" against an installed 11 prompts,
     * while "11" does not. Back and outside taps cannot dismiss it, and confirming starts the
     * download.
     */
    private void showUpdateDialog(BaseBean baseBean) throws Exception {
        VersionBean versionBean = (VersionBean) baseBean.getData();
        if (versionBean != null && Integer.parseInt(versionBean.getVersionCode()) > getVersionCode())//如果要更新
            new AlertDialog.Builder(this).setTitle("请升级最新版本").setMessage(versionBean.getMessage()).setPositiveButton("确定", (dialog, which) -> {
                downloadApk(versionBean.getVersionUrl());
                dialog.dismiss();
            }).setNegativeButton("取消", MainActivity::dismissUpdateDialog).setCancelable(false).show();
    }

    private static void dismissUpdateDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    /**
     * Holds the target of the current download as a field so onActivityResult can install it after
     * the unknown-sources settings screen returns.
     */
    File apkFile;
    private void downloadApk(String versionUrl) {
        this.apkFile = new File(Environment.getExternalStorageDirectory(), "taiji.apk");


        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置进度条的形式为水平的形式
        progressDialog.setTitle("正在下载...");
        progressDialog.setMax(100);
        progressDialog.setProgress(1);
        progressDialog.setCancelable(false);//设置是否能够取消
        progressDialog.show();

        // The download API gets a progress listener tied to the dialog, and MainDownloadObserver
        // receives each (file, percent) pair emitted below.
        ApiClient.getInstance().getDownloadApi(this, new DownloadProgressListener(MainActivity.this, progressDialog))
                .downloadFile(versionUrl)
                .flatMap((Function<ResponseBody, Observable<Pair<File, Integer>>>) response -> {
                    // Copies the response body into the APK file in 4 KB chunks, emitting a
                    // progress pair after each chunk; both streams close through
                    // try-with-resources before onComplete.
                    return Observable.create(emitter -> {
                        InputStream is = response.byteStream();
                        long contentLength = response.contentLength();
                        LogUtils.log("MainActivity", "contentLength" + contentLength);
                        try (InputStream in = is; FileOutputStream fos = new FileOutputStream(apkFile)) {
                            byte[] buffer = new byte[4 * 1024];
                            int data;
                            long currentLength = 0;
                            while ((data = in.read(buffer)) != -1) {
                                fos.write(buffer, 0, data);
                                currentLength += data;
                                // When the server gives no usable content length (zero or
                                // negative), the bytes are still written but no progress is
                                // emitted, since no percentage can be computed.
                                if (contentLength <= 0) {
                                    continue;
                                }
                                // Multiplies before dividing so integer division keeps precision:
                                // 2048 bytes of 8192 gives 2048*100/8192 = 25.
                                int p = (int) (currentLength * 100 / contentLength);
                                Pair<File, Integer> bundle = new Pair<>(apkFile, p);
                                emitter.onNext(bundle);
                            }
                            fos.flush();
                        }
                        LogUtils.log("MainActivity", "apkLength" + apkFile.length());

                        emitter.onComplete();
                    });
                })
                .compose(rxTransformer())
                .subscribe(new MainDownloadObserver(this, progressDialog));

    }



    /**
     * From Android O the app needs permission to install unknown apps. Without it, the settings
     * screen opens with request code 10012 and onActivityResult retries the install. Older
     * versions install directly.
     */
    void installApk(File apkFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断手机是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                launchInstaller(apkFile);
            } else {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10012);
            }
        } else {
            launchInstaller(apkFile);
        }
    }

    private void launchInstaller(File apkFile) {
        // A failed signature check deletes the downloaded package and launches nothing.
        if (!hasMatchingSignature(apkFile)) {
            Log.w("MainActivity", "安装包签名与当前应用不一致，取消安装");
            apkFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N a file URI cannot be handed to another app, so a FileProvider content URI
        // with read permission is used; older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
            Log.w("MainActivity", "版本大于 N ，开始使用 fileProvider 进行安装");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(
                    this
                    , "com.obrivex.www.taiji.provider"
                    , apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            Log.w("MainActivity", "正常进行安装");
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    private boolean hasMatchingSignature(File apkFile) {
        if (apkFile == null || !apkFile.isFile())
            return false;
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0)
            return false;
        if (!getPackageName().equals(archiveInfo.packageName))
            return false;
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Handles the local broadcast registered in onCreate. Type 2 updates the message badge and
     * refreshes the circle fragment's moments; a missing extra defaults to 1. Any other type
     * reloads the friend-request count.
     */
    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type",1);
            LogUtils.log("test","type=="+type+"==="+ MessageHelper.getMessageCount());
            if (type == 2){
                view.updateBadge(MessageHelper.getMessageCount());
                if (view!= null && view.getCircleFragment() != null){
                    LogUtils.log("test","type=="+type+"==="+ MessageHelper.getMessageCount());
                    view.getCircleFragment().refreshMoments();
                }
            }else {
                loadAggregatedFriends();
            }

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are first forwarded to the fragment tagged with the current tab's name, so a
        // fragment that started an activity still receives the result.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(view.getCurrentFragmentName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 1 with a result page of 1 selects the circle tab in the bottom navigation.
        if (requestCode == 1) {
            if (data != null) {
               int page = data.getIntExtra("page", -1);
               if (page ==1){// 跳转到圈子
                view.getBottomNavigationView().setSelectedItemId(R.id.action_piaoquan);
               }
            }
        } else if (requestCode == 10012) {
            // Back from the unknown-sources settings screen, the install is retried only if
            // permission is now granted; otherwise nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //使用此方法判断是否有安装权限
                if (getPackageManager().canRequestPackageInstalls()) {
                    launchInstaller(apkFile);
                }
            }
        }
    }
    @Override
    public Class<MainView> getViewClass() {
        return MainView.class;
    }

    /**
     * Falls back to 1 if this package's info cannot be found.
     */
    public int getVersionCode() {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }
    /**
     * Latest unread count taken from MessageCountBean events whose type is not 1.
     */
    public int messageCount;
    Handler handler = new Handler();

    /**
     * 未读消息数量改变了
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCount(MessageCountBean event) {
        LogUtils.log("JIGUANG-Example", "extras"+"onMessageCount"+event.getCurrentNumber());
        // Type 1 events are ignored; others store the count and push it to the Mine fragment when
        // that fragment exists.
        if (event.type!= 1) {
            messageCount = event.getCurrentNumber();
            if (view.getMineFragment() != null) {
               view.getMineFragment().mView.updateMessageCount(event.getCurrentNumber());
            }
        }
    }


    /**
     * Fetches the friend-request count and shows it in the Mine fragment; a null response or an
     * absent fragment is skipped, and errors are only logged.
     */
    public void loadAggregatedFriends() {
        apiService = ApiClient.getInstance().getSocialApi(this);
        apiService.fetchRequestAgree()
                .compose(rxTransformer())
                .subscribe(bean -> {
                    if (bean == null || view.getMineFragment() == null) return;

                    view.getMineFragment().mView.updateFriendsCount(bean.getData());
                }, throwable -> LogUtils.log("TAG", throwable.toString()));
    }
    private static void onSaveError(Throwable throwable) throws Exception {

    }
}
