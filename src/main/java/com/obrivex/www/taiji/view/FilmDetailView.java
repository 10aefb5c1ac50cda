package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.Film;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Film details (FilmDetailActivity): the film's title over its player area, a download progress
 * bar, "开始下载" (bt_play, starts the download) and "下载列表" (bt_alldowmload, the download
 * queue); both buttons reach the presenter as clicks.
 */
public class FilmDetailView extends BaseFragment {

    SmartToolbar toolbar;
    TextView tvTitleRight;
    FrameLayout frameLayout;
    ProgressBar downloadProgressBar;
    Button btPlay;
    PlayerView videoView;
    ImageView imageView;
    Button btAlldowmload;

    @Override
    public int getLayoutId() {
        return R.layout.activity_film_detail;
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        super.setupView(inflater, provider);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setNavigationOnClickListener(v -> getHostActivity().finish());
        downloadProgressBar.setMax(100);
        bindClick(btPlay);
        bindClick(btAlldowmload);
    }

    public void showFilm(Film film) {
        if (film != null) {
            toolbar.setTitle(film.getTitle());
        }
    }

    /** Download progress in percent. */
    public void setProgress(int progress) {
        downloadProgressBar.setProgress(progress);
    }
}
