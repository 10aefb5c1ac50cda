package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.BuyerOrderPresenter;

/**
 * The buyer's order list presenter under the name Dagger wires (mall/selBuyerList, mall/updWareState through {@link BuyerOrderPresenter}).
 */
public class OrderPresenter extends BuyerOrderPresenter {
}
