package com.obrivex.www.taiji.presenter.fragment;

import com.obrivex.www.taiji.adapter.MomentAdapter;

/**
 * Keeps a reference to the presenter for the moment adapter's comment callbacks.
 */
class FriendCircleAdapterListener implements MomentAdapter.OnCommentClickListener {

    final FriendCirclePresenter presenter;
    FriendCircleAdapterListener(FriendCirclePresenter friendCirclePresenter) {
        presenter = friendCirclePresenter;
    }
}
