/*
 * Lists online music in a pull-to-refresh list and lets the user play, pause, download or share
 * each track. Row taps hand musicList, the tapped position and the "net" source tag to
 * PlayManager, and each StatusChangedEvent from the EventBus redraws the adapter so the rows
 * follow the player's state. Downloads run through FileDownloader into downloadDir while a
 * progress dialog is shown, and NetMusicDownloadListener receives the callbacks. Registration on
 * the EventBus in initViews is paired with unregistration in onDestroyView. As a
 * ServiceConnection, the fragment stores an IMusicService proxy once the service binds.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.IMusicService;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.MusicContract;
import com.obrivex.www.taiji.adapter.MusicAdapter;
import com.obrivex.www.taiji.common.ShareUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.player.event.StatusChangedEvent;
import com.obrivex.www.taiji.presenter.NetMusicPresenter;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.obrivex.www.taiji.ui.base.BaseMvpFragment;

public class NetMusicFragment extends BaseMvpFragment<NetMusicPresenter> implements ServiceConnection, MusicContract.MusicView {

    /**
     * Computed once, when the class loads, from the external storage root; downloadDir below is
     * built from this path.
     */
    public static String downloadPath = Environment.getExternalStorageDirectory() + "/Sxmusic/download/";


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private IMusicService musicService;
    private MusicAdapter musicAdapter;

    /**
     * Starts at 0; finishRefresh takes one step back off it when a load-more fails.
     */
    int page;
    private List<MusicBean> musicList = new ArrayList<>();

    /**
     * Holds only the newest download dialog, because downloadMusic replaces it on every call.
     */
    ProgressDialogFragment progressDialog;
    File downloadDir = new File(downloadPath);

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusChangedEvent(StatusChangedEvent event) {
        if (musicAdapter != null)
            musicAdapter.notifyDataSetChanged();
    }


    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        // Registration must be undone in onDestroyView; EventBus throws if the same subscriber
        // registers twice while already registered.
        EventBus.getDefault().register(this);
        musicAdapter = new MusicAdapter(musicList, false);

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(musicAdapter);
        
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new NetMusicRefreshListener(this));
        musicAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onItemClick(adapter, view1, position);
        });
        musicAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> {
            onItemChildClick(adapter, clickedView, position);
        });
        // Triggers the refresh listener so the first page loads without a pull.
        mSmartRefreshLayout.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A track with an empty address cannot be played, so the user gets a toast and playback is
        // not started.
        if (TextUtils.isEmpty(musicList.get(position).getMusic())) {
            ToastUtils.show("该音乐不存在");
            return;
        }
        // Passes the whole list and a position so PlayManager knows the queue around the tapped
        // track; the redraw then marks the new current row.
        PlayManager.play(position, musicList, "net");
        musicAdapter.notifyDataSetChanged();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (TextUtils.isEmpty(musicList.get(position).getMusic())) {
                    ToastUtils.show("该音乐不存在");
                    return;
                }
                // Tapping the button of the track that is already current toggles play and pause;
                // any other track starts playing from its position in the list.
                if (PlayManager.getPlayingId().equals(musicList.get(position).getMusicId()))
                    PlayManager.playPause();
                else {
                    PlayManager.play(position, musicList, "net");
                    musicAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_download:
                if (TextUtils.isEmpty(musicList.get(position).getMusic())) {
                    ToastUtils.show("该音乐无法下载");
                    return;
                }
                downloadMusic(musicList.get(position));
                break;
            case R.id.iv_share:
                MusicBean bean = this.musicList.get(position);
                if (TextUtils.isEmpty(bean.getMusic())) {
                    ToastUtils.show("该音乐地址未找到");
                    return;
                }
                // The share path is relative and built from the id; for example, musicId 42 gives
                // "music/share/?musicId=42", which goes to ShareUtils together with the track
                // name.
                String shareUrl = "music/share/?musicId=" + bean.getMusicId();
                ShareUtils.share(getContext(), bean.getName(), null, shareUrl);
                break;
        }
    }


    private void downloadMusic(MusicBean bean) {
        // The dialog is shown before the download starts and stays in the progressDialog field.
        progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), "progress");
        // Concatenating with an empty string turns the File into its path; setPath with true tells
        // FileDownloader to treat the path as a directory and choose the file name inside it.
        String path = downloadDir + "";
        FileDownloader.getImpl()
                .create(bean.getMusic())
                .setPath(path, true)
                .setListener(new NetMusicDownloadListener(this, bean)).start();
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface wraps the raw binder in the AIDL proxy before the two setup hooks run.
        musicService = IMusicService.Stub.asInterface(service);
        initPlayerState();
        onServiceReady();
    }

    private void onServiceReady() {

    }

    private void initPlayerState() {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so no further events reach the adapter.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taji_music;
    }

    @Override
    public void finishRefresh(boolean isFresh, boolean success) {
        if (isFresh) {
            mSmartRefreshLayout.finishRefresh(success);
        } else {
            mSmartRefreshLayout.finishLoadMore(success);
            if (!success) {
                page--;
            }
        }
    }

    @Override
    public void showMusicList(boolean isFresh, List<MusicBean> musics) {
        // A null result changes nothing, while an empty list on refresh clears the rows through
        // replaceData.
        if (musics == null) return;
        if (isFresh)
            musicAdapter.replaceData(musics);
        else
            musicAdapter.addData(musics);
    }


}
