package com.obrivex.www.taiji.presenter;

/**
 * The presenter of screens with no server work of their own (tab hosts, pick lists, web pages).
 * It is the name Dagger wires; it adds nothing to {@link ExtraPresenter}, the same empty presenter
 * under its older name, so screens declared with either type take it.
 */
public class EmptyPresenter extends ExtraPresenter {
}
