/*
 * Lists music tracks loaded by presenter.loadMusicList in a refreshable RecyclerView, and lets the
 * user play, pause or delete them. Refresh is the only loading path, and the presenter answers
 * through showMusicList and toggleLoading. Playback goes through the static PlayManager with the
 * whole musicList and the tapped position, then the adapter is redrawn. Deletion passes through a
 * confirm dialog to presenter.deleteMusic, whose result arrives in onMusicToggle and starts a
 * reload. EventBus events, subscribed in initViews and unsubscribed in onDestroyView, also reload
 * or redraw the list.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MusicAdapter;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.contract.MusicContract;
import com.obrivex.www.taiji.presenter.MusicListPresenter;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.player.event.DBMusicChangeEvent;
import com.obrivex.www.taiji.player.event.StatusChangedEvent;
import com.obrivex.www.taiji.ui.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * this is 本地音乐页面
 */

public class DownLoadMusicFragment extends BaseFragment<MusicListPresenter> implements MusicContract.View2 {

    /**
     * Static, so it is computed once when the class loads: the external storage root followed by
     * /Sxmusic/download/.
     */
    public static String downloadDir = Environment.getExternalStorageDirectory() + "/Sxmusic/download/";
    File downloadFolder = new File(downloadDir);
    private MusicAdapter adapter;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * This list is passed to the adapter. playItem, onItemChildClick and confirmDelete index it by
     * adapter position, and PlayManager receives it whole.
     */
    private List<MusicBean> musicList = new ArrayList<>();

    /**
     * Kept so that a tap on delete while this dialog is showing is ignored, and so that
     * onDestroyView can dismiss it.
     */
    private AlertDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taji_music;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroyView, so each view creation pairs one
        // register with one unregister. Both subscriber methods run on the main thread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        adapter = new MusicAdapter(musicList, true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMusicList();
            }
        });
        // The list is fetched whole by loadMusicList with no page argument, so only refresh loads
        // data.
        mSmartRefreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener((adapter, view1, position) -> playItem(adapter, view1, position));
        adapter.setOnItemChildClickListener((adapter, clickedView, position) -> onItemChildClick(adapter, clickedView, position));

        mSmartRefreshLayout.autoRefresh();
    }

    private void playItem(BaseQuickAdapter adapter, View view, int position) {
        // A row with an empty music field has nothing to play, so the tap only shows a toast.
        if (TextUtils.isEmpty(musicList.get(position).getMusic())) {
            ToastUtils.show("该音乐不存在");
            return;
        }
        // The whole list and the tapped position go to PlayManager with the source label net. The
        // adapter is then redrawn so every row reflects the new playing item.
        PlayManager.play(position, musicList, "net");
        this.adapter.notifyDataSetChanged();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (TextUtils.isEmpty(musicList.get(position).getMusic())) {
                    ToastUtils.show("该音乐不存在");
                    return;
                }
                // When the tapped row's music id matches the playing id, playback toggles between
                // play and pause instead of restarting.
                if (PlayManager.getPlayingId().equals(musicList.get(position).getMusicId())) {
                    PlayManager.playPause();
                } else {
                    PlayManager.play(position, musicList, "net");
                    this.adapter.notifyDataSetChanged();
                }

                break;

            case R.id.tv_delete:
                // A tap that arrives while the dialog is showing is dropped, so only one delete
                // dialog exists at a time.
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    return;
                }

                // 每次重新创建, 确认时删除的是当前点击的条目
                deleteDialog = new AlertDialog.Builder(getContext())
                        .setMessage("是否删除该歌曲")
                        .setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog,which))
                        .setPositiveButton("确定", (dialog, which) -> confirmDelete(position, dialog, which))
                        .create();

                // The position captured in the positive-button lambda is the row that
                // confirmDelete removes.
                deleteDialog.show();
                break;

            case R.id.iv_download:
                break;
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmDelete(int position, DialogInterface dialog, int which) {
        // The outcome of the delete comes back through onMusicToggle, which reloads the list.
        presenter.deleteMusic(musicList.get(position));
        dialog.dismiss();
    }

    @Override
    public void showMusicList(List<MusicBean> beans) {
        // A null list leaves the rows as they are; an empty list replaces them with nothing.
        if (beans == null) {
            return;
        }
        adapter.replaceData(beans);
    }

    @Override
    public void toggleLoading(boolean fromRefresh, boolean success) {
        if (fromRefresh) {
            mSmartRefreshLayout.finishRefresh(success);
        } else {
            mSmartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void onMusicToggle(Boolean isSuccess) {
        // The list reloads after either outcome. The null check skips the reload once the view
        // binding has been cleared.
        ToastUtils.show(isSuccess ? "删除成功" : "删除失败");
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view. Clearing the field
        // lets a new view start with no dialog.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        deleteDialog = null;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotify(DBMusicChangeEvent event) {
        // adapter is null until initViews has run. After that, each DBMusicChangeEvent triggers a
        // full refresh.
        if (adapter == null) {
            return;
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusChangedEvent(StatusChangedEvent event) {
        // Redraws every row on each StatusChangedEvent. The null check skips events that arrive
        // before initViews.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the music returned by PlayManager.getPlayingMusic to presenter.deleteMusic, and does
     * nothing when it returns null.
     */
    public void notifyPlayingChanged() {
        MusicBean musicBean = PlayManager.getPlayingMusic();
        if (musicBean != null) {
            presenter.deleteMusic(musicBean);
        }
    }
}
