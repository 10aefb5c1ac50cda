/*
 * Music home screen. It binds to the player service, hosts a playback control fragment in
 * fl_content, and pages between two lists in tabs. initViews starts the service binding and then
 * builds the pager. onServiceConnected later receives the binder as an IMusicService. onDestroy
 * unbinds and stops the player service, so playback does not outlive this screen.
 * refreshDownloadList relies on the pager order set in initViews, with the downloaded list at
 * index 1. Admin users also get a title-bar action that opens the music release screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.IMusicService;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MusicAdapter;
import com.obrivex.www.taiji.adapter.TitledFragmentPagerAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.contract.MusicListContract;
import com.obrivex.www.taiji.presenter.MusicHomePresenter;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.MusicPlayerService;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;
import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;
import com.obrivex.www.taiji.ui.fragment.PlayControlFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐首页
 */
public class TaijiMusicActivity extends BaseActivity<MusicHomePresenter> implements ServiceConnection, MusicListContract.View2 {
    @BindView(R.id.tv_custom_title)
    TextView mTvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.toolbar)
    SmartToolbar mToolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    private List<MusicBean> musicList = new ArrayList<>();
    private MusicAdapter musicAdapter;
    private List<Fragment> fragments;
    /**
     * Non-null from binding until onDestroy, which uses it to unbind exactly once.
     */
    private PlayManager.ServiceToken serviceToken;
    /**
     * Static, so it is computed once when the class loads, as the external storage directory
     * turned into a string.
     */
    public static String sdCardPath = Environment.getExternalStorageDirectory() + "";
    File musicDir = new File(sdCardPath);
    /**
     * Set only in onServiceConnected, so it stays null until the binding completes.
     */
    private IMusicService musicService;


    @Override
    public int getLayoutId() {
        return R.layout.activity_taji_music;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Binding is asynchronous. The service proxy arrives later through onServiceConnected, not
        // in this call.
        serviceToken = PlayManager.bindToService(this, this);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new PlayControlFragment()).commit();
        mToolbar.setNavigationOnClickListener(view1 -> onUpNavigationClick(view1));
        // Only admins get the click handler on the right title view. For everyone else it stays
        // without one.
        if (isAdmin()) {
            mTvTitleRight.setText("");
            mTvTitleRight.setTextColor(getResources().getColor(R.color.colorBlack));
            mTvTitleRight.setOnClickListener(view1 -> onReleaseMusicClick(view1));
        }

        // The order is fixed: index 0 is the online list and index 1 the downloaded list.
        // refreshDownloadList casts index 1 to DownLoadMusicFragment.
        fragments = new ArrayList<>();
        fragments.add(new NetMusicFragment()); //加载在线音乐列表
        fragments.add(new DownLoadMusicFragment());   //加载本地音乐列表
        // One title per fragment, in the same order. The pager adapter pairs them by index.
        List<String> titleList = new ArrayList<>();
        titleList.add("");
        titleList.add("");
        mViewpager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // Creates one tab per pager page and keeps tab selection and swiping in sync.
        mTablayout.setupWithViewPager(mViewpager);
    }

    private void onUpNavigationClick(View view) {
        finish();
    }

    private void onReleaseMusicClick(View view) {
        Navigator.openReleaseMusic(this);
    }

    @Override
    public void showMusic(boolean isRefresh, List<MusicBean> res) {
        LogUtils.warnTagged(tag, "size==" + res.size());
        LogUtils.warnTagged(tag, "size==" + res.toString());
        if (res == null) return;
        // A refresh replaces the whole adapter list. Otherwise the results are appended, as for a
        // further page.
        if (isRefresh) {
            musicAdapter.replaceData(res);
        } else {
            musicAdapter.addData(res);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset below make this teardown run at most once.
        if (serviceToken != null) {
            PlayManager.unbindFromService(serviceToken);
            // Stopping the service as well as unbinding ends playback when this screen is
            // destroyed.
            stopService(new Intent(TaijiMusicActivity.this, MusicPlayerService.class));
            serviceToken = null;
        }
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Turns the raw binder into the IMusicService interface for calls into the player service.
        musicService = IMusicService.Stub.asInterface(service);
        setupServiceState();
        setupPlayback();
    }

    private void setupPlayback() {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    private void setupServiceState() {
    }

    public void refreshDownloadList() {
        // fragments is null until initViews runs. After that, index 1 is the downloaded-music
        // fragment.
        if (fragments == null) return;
        ((DownLoadMusicFragment) fragments.get(1)).notifyPlayingChanged();
    }
}
