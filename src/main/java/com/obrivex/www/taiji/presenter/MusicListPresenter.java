package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MusicContract;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.MusicManager;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The downloaded songs of the music page (DownLoadMusicFragment): lists them from the local music
 * database and deletes one with its file. Both run off the main thread.
 */
public class MusicListPresenter extends BasePresenter<MusicContract.View2> {

    public void loadMusicList() {
        Observable.fromCallable(MusicListPresenter::queryAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(this::showMusicList, this::onLoadError);
    }

    public void deleteMusic(MusicBean bean) {
        Observable.fromCallable(() -> MusicManager.getInstace().delete(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(this::onDeleted, errorConsumer);
    }

    /** Never null: a missing table or a failed query lists nothing. */
    private static List<MusicBean> queryAll() {
        List<MusicBean> beans = MusicManager.getInstace().queryData();
        return beans == null ? new ArrayList<>() : beans;
    }

    private void showMusicList(List<MusicBean> beans) {
        if (view == null) return;
        view.toggleLoading(true, true);
        view.showMusicList(beans);
    }

    private void onLoadError(Throwable e) {
        if (view == null) return;
        view.toggleLoading(true, false);
        view.showError(e);
    }

    private void onDeleted(Object deleted) {
        if (view != null) view.onMusicToggle((Boolean) deleted);
    }
}
