package com.obrivex.www.taiji.presenter;

/**
 * The presenter Dagger wires into MediaPartnersActivity and MediaPartnersFragment: the paged
 * partner-media list of {@link UnionPresenter} under the name the DI graph uses.
 */
public class MediaPartnersPresenter extends UnionPresenter {
}
