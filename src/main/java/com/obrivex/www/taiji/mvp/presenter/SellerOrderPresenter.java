package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MallOrderPresenter3;

/**
 * The seller's order list presenter under the name Dagger wires (mall/selOwnList, mall/delMall through {@link MallOrderPresenter3}).
 */
public class SellerOrderPresenter extends MallOrderPresenter3 {
}
