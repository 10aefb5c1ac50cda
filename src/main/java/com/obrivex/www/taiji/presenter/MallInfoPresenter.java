package com.obrivex.www.taiji.presenter;

/**
 * The ware detail's presenter under the name Dagger wires (mall/selMall, mall/collect, mall/cart through {@link MallCartPresenter}).
 */
public class MallInfoPresenter extends MallCartPresenter {
}
