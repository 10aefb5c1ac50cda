package com.obrivex.www.taiji.presenter.fragment;

/**
 * Tab 0 ("太极") of both main screens: the news home (headline, match, class and hall news tabs,
 * search, and the send-news menu), which {@link SendMenuPresenter} and its AboutTaijiView provide.
 */
public class HomeFragment extends SendMenuPresenter {
}
