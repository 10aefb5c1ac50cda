/*
 * A raw-typed BasePresenter subclass that adds nothing; all its behaviour comes from
 * BasePresenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.ui.base.BasePresenter;

public class ExtraPresenter extends BasePresenter {
}
