package com.obrivex.www.taiji.presenter;

/**
 * The advert screen's presenter under the name Dagger wires (mall/releaseAdvert through {@link AdvertReleasePresenter}).
 */
public class WerbenPresenter extends AdvertReleasePresenter {
}
