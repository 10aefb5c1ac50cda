/*
 * Error callback for one image-info request of the interactive list. Like ImageInfoErrorHandler,
 * it counts the failed moment as done, so the page is still shown once the counter reaches
 * totalCount: replaced on page 1, appended on later pages.
 */
package com.obrivex.www.taiji.presenter.fragment;

import io.reactivex.functions.Consumer;

class ImageInfoRetryErrorHandler implements Consumer {

    final FriendCirclePresenter presenter;
    final int[] counter;
    ImageInfoRetryErrorHandler(FriendCirclePresenter friendCirclePresenter, int[] counter) {
        presenter = friendCirclePresenter;
        this.counter = counter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onImageInfoError((Throwable) o);
    }

    public void onImageInfoError(Throwable throwable) throws Exception {

        counter[0]++;
        if (counter[0] == presenter.totalCount) {
            counter[0] = 0;
            if (presenter.page == 1) {
                presenter.mView.replaceMoments(presenter.moments);
            } else {
                presenter.mView.addMoments(presenter.moments);
            }
        }

    }
}
