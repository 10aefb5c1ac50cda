package com.obrivex.www.taiji.presenter;

/**
 * The Alipay account screen's presenter under the name Dagger wires; the request
 * (wallet/info/add) is in {@link AliNumberPresenter}.
 */
public class AliWithdrawPresenter extends AliNumberPresenter {
}
