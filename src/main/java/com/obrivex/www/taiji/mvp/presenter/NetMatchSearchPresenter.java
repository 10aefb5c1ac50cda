package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.VideoListPresenter;

/**
 * The presenter Dagger wires into NetMatchSearchActivity: the paged video search within one match
 * of {@link VideoListPresenter}, under the name the DI graph uses.
 */
public class NetMatchSearchPresenter extends VideoListPresenter {
}
