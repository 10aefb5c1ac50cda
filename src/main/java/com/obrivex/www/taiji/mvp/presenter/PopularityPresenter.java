package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MatchVideoPresenter3;

/**
 * The presenter the component builds for PopularityActivity, which calls MatchVideoPresenter3's
 * paged match video load directly.
 */
public class PopularityPresenter extends MatchVideoPresenter3 {
}
