package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MusicListContract;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.List;

/**
 * The presenter of the music home page (TaijiMusicActivity): loads one page of the online music
 * list (music/music) for it. The page's own lists live in its fragments.
 */
public class MusicHomePresenter extends BasePresenter<MusicListContract.View2> {

    public void loadMusic(int page) {
        subscribe(httpHelper.music(page), new HttpObserver<BaseBean<List<MusicBean>>>(view) {
            @Override
            public void onSuccess(BaseBean<List<MusicBean>> bean) {
                if (bean.getStatusCode() == 1) {
                    view.showMusic(page == 1, bean.getData());
                } else {
                    view.showToast(bean.getMsg());
                }
            }
        });
    }
}
