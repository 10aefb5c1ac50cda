/*
 * Lists music tracks so the user can pick one. initViews sets up the adapter and asks the
 * presenter to load tracks, which arrive in showTracks and are appended to the list. Tapping a row
 * returns that Music to the calling activity as its result and closes this screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.MusicTrackContract;
import com.obrivex.www.taiji.presenter.LocalMusicPresenter;
import com.obrivex.www.taiji.adapter.SongAdapter;
import com.obrivex.www.taiji.data.model.Music;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicActivity extends BaseActivity<LocalMusicPresenter> implements MusicTrackContract.View2 {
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
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private SongAdapter adapter;
    List<Music> musicList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_music;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SongAdapter(musicList);
        // The adapter is bound to the RecyclerView before the empty view is set, since that layout
        // id is shown inside the bound list.
        adapter.bindToRecyclerView(mRecycleView);
        adapter.setEmptyView(R.layout.item_empty);
        // The activity passes itself to the presenter, and the loaded tracks come back through
        // showTracks.
        presenter.loadMusic(this);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent();
            // The picked Music is stored under the key "msg1", and the caller receives it together
            // with RESULT_OK.
            intent.putExtra("msg1", musicList.get(position));
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showTracks(List<Music> data) {
        // Appends without clearing, so repeated calls add rows, and an empty list leaves the empty
        // view showing.
        adapter.addData(data);
    }
}
