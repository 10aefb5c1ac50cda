package com.obrivex.www.taiji.presenter.fragment;

/**
 * The third news tab (一极课堂) of AboutTaijiView: the news list of the "level_one_class" board,
 * which is LevelOneClassPresenter's list.
 */
public class ThirdTabFragment extends LevelOneClassPresenter {
}
