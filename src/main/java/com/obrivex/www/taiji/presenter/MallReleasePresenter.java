package com.obrivex.www.taiji.presenter;

/**
 * The post-a-ware screen's presenter under the name Dagger wires (mall/releaseWare, mall/selMall through {@link WareReleasePresenter}).
 */
public class MallReleasePresenter extends WareReleasePresenter {
}
