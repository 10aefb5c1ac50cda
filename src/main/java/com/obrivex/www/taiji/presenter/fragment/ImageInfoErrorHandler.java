/*
 * Error callback for one image-info request of the all-topics list. The failed moment still counts
 * as finished. When the shared counter reaches the presenter's totalCount, it resets the counter
 * and shows the page, replacing on page 1 and appending otherwise.
 */
package com.obrivex.www.taiji.presenter.fragment;

import io.reactivex.functions.Consumer;

class ImageInfoErrorHandler implements Consumer {
    final FriendCirclePresenter presenter;
    final int[] counter;
    ImageInfoErrorHandler(FriendCirclePresenter friendCirclePresenter, int[] counter) {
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
