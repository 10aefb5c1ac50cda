/*
 * Delivers one page of the music list to the view. Page 1 counts as a refresh and any other page
 * as loading more.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class NetMusicListObserver extends HttpObserver {
    final NetMusicPresenter presenter;
    final int page;

    NetMusicListObserver(NetMusicPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object bean) {
        showMusic((BaseBean<List<MusicBean>>) bean);
    }

    public void showMusic(BaseBean<List<MusicBean>> bean) {
        // Loading is ended before the status check, so the indicator stops even when the server
        // rejects the request. Page 1 passes true and page 3 passes false.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            // Status code 1 means success. page == 1 is passed along so the view can tell a
            // refresh from an appended page.
            presenter.view.showList(page == 1, bean.getData());
        } else {
            presenter.view.showMessage(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // On a failed request, loading is ended with false before the base class handles the
        // error.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
