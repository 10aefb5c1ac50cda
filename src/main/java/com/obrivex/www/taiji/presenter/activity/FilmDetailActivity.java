/*
 * Shows a film passed as a Parcelable extra and offers two actions: opening the download list, or
 * downloading the film once storage permission is granted. Before the permission request, a
 * download listener is registered in JsDownloadInterceptor under the film's real URL, which is the
 * key FilmDownloadActivity later lists.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.Film;
import com.obrivex.www.taiji.network.DownloadManager;
import com.obrivex.www.taiji.network.JsDownloadInterceptor;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.FilmDetailView;

/**
 * 影片详情页
 */

public class FilmDetailActivity extends BasePresenter<FilmDetailView> {
    Film film;
    @Override
    public Class<FilmDetailView> getViewClass() {
        return FilmDetailView.class;
    }
    public static void start(Context context,Film film){
        Intent intent=new Intent(context,FilmDetailActivity.class);
        intent.putExtra("film",film);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The field is filled before super.onCreate, and the view gets the film from a second read
        // of the same extra.
        film=getIntent().getParcelableExtra("film");
        super.onCreate(savedInstanceState);
        mvpView.showFilm((Film) getIntent().getParcelableExtra("film"));
    }

    @Override
    protected void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_alldowmload){
            openDownloads();
        }else if (id == R.id.bt_play){
            playFilm();
        }
    }
    private void openDownloads(){
        startActivity(new Intent(this, FilmDownloadActivity.class));
    }
    private void playFilm(){
        DownloadManager manager = DownloadManager.getInstance();
        FilmDetailDownloadListener listener=new FilmDetailDownloadListener(this);
        JsDownloadInterceptor.registerListener(film.getRealurl(),listener);
        // The listener stays registered even when permission is denied; the download itself runs
        // only if permission is granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> downloadFilm(manager,granted));
    }

    private void downloadFilm(DownloadManager manager, Boolean granted) throws Exception {
        if (granted){
            // Files go to a taiji folder under external storage, with the film title passed as the
            // third argument.
            manager.download(film.getRealurl(), Environment.getExternalStorageDirectory() + "/taiji",  film.getTitle());
        }
    }

    @Override
    public void release() {

    }
}
