package com.obrivex.www.taiji.presenter;

/**
 * The presenter the component builds for MatchVideoListActivity, which calls MatchVideoGridPresenter's
 * paged match video load directly.
 */
public class MatchVideoListPresenter extends MatchVideoGridPresenter {
}
