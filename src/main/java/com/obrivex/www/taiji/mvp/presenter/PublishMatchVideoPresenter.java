package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MatchVideoReleasePresenter;

/**
 * The presenter the component builds for PublishMatchVideoActivity, which releases the uploaded
 * video through MatchVideoReleasePresenter directly.
 */
public class PublishMatchVideoPresenter extends MatchVideoReleasePresenter {
}
