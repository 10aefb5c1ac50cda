package com.obrivex.www.taiji.presenter;

/**
 * The ware reviews' presenter under the name Dagger wires (mall/selCommnet through {@link MallCommentPresenter}).
 */
public class MallCommentListPresenter extends MallCommentPresenter {
}
