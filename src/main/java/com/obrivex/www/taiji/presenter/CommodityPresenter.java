package com.obrivex.www.taiji.presenter;

/**
 * The mall home's presenter under the name Dagger wires: adverts and wares through {@link MallPresenter}.
 */
public class CommodityPresenter extends MallPresenter {
}
