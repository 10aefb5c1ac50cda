package com.obrivex.www.taiji.presenter;

/**
 * The collection's presenter under the name Dagger wires (mall/selCollect, mall/collect through {@link MallCollectPresenter}).
 */
public class CollectPresenter extends MallCollectPresenter {
}
