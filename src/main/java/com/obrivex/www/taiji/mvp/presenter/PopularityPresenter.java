package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MatchVideoPopularityPresenter;

/**
 * The presenter the component builds for PopularityActivity, which calls MatchVideoPopularityPresenter's
 * paged match video load directly.
 */
public class PopularityPresenter extends MatchVideoPopularityPresenter {
}
