package com.obrivex.www.taiji.presenter.fragment;

import com.obrivex.www.taiji.adapter.MomentAdapter;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;

/**
 * Keeps a reference to the presenter for the moment adapter's comment callbacks.
 */
class FriendCircleAdapterListener implements MomentAdapter.OnCommentClickListener {

    final FriendCirclePresenter presenter;
    FriendCircleAdapterListener(FriendCirclePresenter friendCirclePresenter) {
        presenter = friendCirclePresenter;
    }

    /** Comment taps on a moment are not used by the presenter. */
    @Override
    public void onCommentClick(CircleMomentDetail detail) {
    }
}
