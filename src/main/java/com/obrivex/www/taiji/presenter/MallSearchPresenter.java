package com.obrivex.www.taiji.presenter;

/**
 * The ware search's presenter under the name Dagger wires (mall/selWare through {@link SearchWarePresenter}).
 */
public class MallSearchPresenter extends SearchWarePresenter {
}
