package com.obrivex.www.taiji.presenter;

/**
 * The category ware list's presenter under the name Dagger wires (mall/selWare through {@link WarePresenter}).
 */
public class MallListPresenter extends WarePresenter {
}
