package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.PavilionPresenter;

/**
 * The map tab's presenter under the name Dagger wires; the hall look-ups (pavilion/pavFind) are in
 * {@link PavilionPresenter}.
 */
public class TaijiMapPresenter extends PavilionPresenter {
}
