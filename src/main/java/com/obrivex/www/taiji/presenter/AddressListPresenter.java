package com.obrivex.www.taiji.presenter;

/**
 * The address list's presenter under the name Dagger wires (mall/selAddrs through {@link AddressPresenter}).
 */
public class AddressListPresenter extends AddressPresenter {
}
