package com.obrivex.www.taiji.presenter.fragment;

/**
 * The second news tab (大赛专区) of AboutTaijiView: the news list of the "completion" board, which
 * is CompletionPresenter's list.
 */
public class SecondTabFragment extends CompletionPresenter {
}
