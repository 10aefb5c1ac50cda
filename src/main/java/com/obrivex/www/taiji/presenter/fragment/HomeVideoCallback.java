/*
 * Receives a video list response for HomeVideoPresenter. On status 1 with data it shows the videos
 * on page 1 and appends them on later pages; other responses are ignored. accept expects a
 * HomeVideoBean.
 */
package com.obrivex.www.taiji.presenter.fragment;

import com.obrivex.www.taiji.data.model.HomeVideoBean;

import io.reactivex.functions.Consumer;

class HomeVideoCallback implements Consumer {
    final HomeVideoPresenter presenter;

    HomeVideoCallback(HomeVideoPresenter homeVideoPresenter) {
        presenter = homeVideoPresenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        showVideos((HomeVideoBean) o);
    }

    public void showVideos(HomeVideoBean bean) throws Exception {
        if (bean.getData()!=null&&bean.getStatusCode()==1){
            if (presenter.page == 1) {
                presenter.mView.showVideos(bean.getData());
            } else {
                presenter.mView.appendVideos(bean.getData());
            }
        }
    }
}
