package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MallSellerOrderPresenter;

/**
 * The seller's order list presenter under the name Dagger wires (mall/selOwnList, mall/delMall through {@link MallSellerOrderPresenter}).
 */
public class SellerOrderPresenter extends MallSellerOrderPresenter {
}
