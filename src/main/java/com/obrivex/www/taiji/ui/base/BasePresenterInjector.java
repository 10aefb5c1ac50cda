package com.obrivex.www.taiji.ui.base;

/**
 * Another name generated presenter factories use for {@link PresenterHttpInjector}.
 */
public final class BasePresenterInjector extends PresenterHttpInjector {
}
